package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * A cart row's action.
 */
data class CartActionData(val clickAction: ActionItemData? = null) : Serializable
