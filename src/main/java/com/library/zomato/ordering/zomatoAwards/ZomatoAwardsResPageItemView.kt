/*
 * Wraps one ZButton in a frame. setData stores the item and applies its ButtonData to that button.
 * The button's click goes to a CartClickDispatcher built with this view and is set once at
 * construction, so binding new data does not replace it.
 */
package com.library.zomato.ordering.zomatoAwards

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * An award of the restaurant's awards page, with a button whose action goes to the listener.
 */
class ZomatoAwardsResPageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface Listener {
        fun onAction(action: ActionItemData?)
    }

    class ItemData(val buttonData: ButtonData? = null)

    var listener: Listener? = null
    var itemData: ItemData? = null
        /**
         * Only setData writes itemData, so it stays in step with what the button shows.
         */
        private set
    val tapTarget: ZButton? = ZButton(context)

    init {
        addView(tapTarget)
        tapTarget?.setOnClickListener(CartClickDispatcher(this, 21))
    }

    fun setData(data: ItemData?) {
        itemData = data
        tapTarget?.setButtonData(data?.buttonData)
    }
}
