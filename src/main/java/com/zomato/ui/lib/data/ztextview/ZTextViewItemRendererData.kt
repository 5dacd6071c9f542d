package com.zomato.ui.lib.data.ztextview

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The list row that renders a [ZTextViewItemData].
 */
data class ZTextViewItemRendererData(
    val itemData: ZTextViewItemData,
    override var spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder
