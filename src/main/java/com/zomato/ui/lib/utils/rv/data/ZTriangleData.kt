/*
 * Describes a triangle item for a list: it points NORTH and aligns RIGHT unless told otherwise,
 * and only its color is required, while layout config and dimension interface stay optional.
 */
package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.DimensionInterface
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ZTriangleData(
    val direction: ZTriangle.Direction = ZTriangle.Direction.NORTH,
    val alignment: ZTriangleAlignment = ZTriangleAlignment.RIGHT,
    val color: ColorData,
    val layoutConfigData: LayoutConfigData? = null,
    val dimensionInterface: DimensionInterface? = null,
) : UniversalRvData
