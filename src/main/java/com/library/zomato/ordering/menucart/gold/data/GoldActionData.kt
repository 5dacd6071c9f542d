package com.library.zomato.ordering.menucart.gold.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * A gold button's tap: its click action, the kind of button (0 for the fab) and the items it
 * acts on, and the screen it was tapped on.
 */
data class GoldActionData(val clickAction: ActionItemData?, val actionType: Int, val dataList: ArrayList<Any>?, val source: String? = null) : Serializable

data class GoldFabData(val clickAction: ActionItemData? = null) : Serializable

data class GoldSnackBarData(val button: ButtonData? = null) : Serializable
