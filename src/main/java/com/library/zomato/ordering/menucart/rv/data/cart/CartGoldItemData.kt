package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The cart's gold row, with its button and the loader it shows while the button's call runs.
 */
data class CartGoldItemData(
    val rightButtonData: ButtonData? = null,
    val loaderSourceId: String? = null
) : Serializable
