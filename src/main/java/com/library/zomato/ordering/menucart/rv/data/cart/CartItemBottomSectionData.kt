package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The bottom section of a cart item, with its right button.
 */
data class CartItemBottomSectionData(val rightButton: ButtonData? = null) : Serializable
