/*
 * A gold card whose tap walks goldStateData down through state_data and card_data to click_action
 * and resolves that action with the view's context. If any level is missing, the action passed to
 * ActionItemResolver.resolve is null.
 */
package com.library.zomato.ordering.menucart.gold.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * The menu's gold card; a tap runs the card's click action for the gold state it shows.
 */
class OrderGoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var goldStateData: GoldStateData? = null

    init {
        setOnClickListener {
            // goldStateData is read at tap time, so setting it later changes what the next tap
            // runs.
            handleClickAction(goldStateData?.getStateData()?.getCardData()?.getClickAction())
        }
    }

    fun handleClickAction(clickAction: ActionItemData?) {
        ActionItemResolver.resolve(clickAction, context)
    }

    /**
     * These nested classes are Gson models with private fields read through getters.
     */
    class GoldStateData(@SerializedName("state_data") private val stateData: StateData? = null) : Serializable {
        fun getStateData(): StateData? = stateData
    }

    class StateData(@SerializedName("card_data") private val cardData: CardData? = null) : Serializable {
        fun getCardData(): CardData? = cardData
    }

    class CardData(@SerializedName("click_action") private val clickAction: ActionItemData? = null) : Serializable {
        fun getClickAction(): ActionItemData? = clickAction
    }
}
