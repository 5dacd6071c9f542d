package com.zomato.ui.atomiclib.utils.rv.data

import java.io.Serializable

/**
 * A row of snippets shown side by side in a horizontal list.
 */
data class HorizontalRvData(
    override val horizontalListItems: List<UniversalRvData>? = null
) : HorizontalListData, Serializable
