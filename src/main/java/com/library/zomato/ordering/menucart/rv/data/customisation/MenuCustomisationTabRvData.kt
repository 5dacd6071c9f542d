package com.library.zomato.ordering.menucart.rv.data.customisation

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.data.ZTriangleData
import java.io.Serializable

/**
 * One tab of the item customisation sheet: its title, the group of options it opens and whether it
 * is the selected tab, with the triangle it shows while selected.
 */
data class MenuCustomisationTabRvData(
    val id: String? = null,
    val title: TextData? = null,
    var isSelected: Boolean = false,
    val triangleData: ZTriangleData? = null
) : UniversalRvData, Serializable
