/*
 * The page is a single button whose click goes to CartClickDispatcher with this activity.
 * ActionHandler resolves an action against this activity and can then finish the page. actionData
 * holds the page's action.
 */
package com.library.zomato.ordering.order.ordersummary

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * An order's summary page; its action button runs [actionData].
 */
class OrderSummaryActivity : AppCompatActivity() {

    /** Runs the page's actions, closing the page after one when asked to. */
    inner class ActionHandler {
        /**
         * A null action resolves nothing, but finishAfter still closes the page.
         */
        fun handleAction(action: ActionItemData?, finishAfter: Boolean) {
            action?.let { ActionItemResolver.resolve(it, this@OrderSummaryActivity) }
            // Runs after resolving, so the action starts before the page finishes.
            if (finishAfter) finish()
        }
    }

    var actionData: ActionItemData? = null
    val actionHandler = ActionHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageButton(this).apply {
            setImageResource(android.R.drawable.ic_menu_revert)
            // Case 12 is the number passed to the dispatcher.
            setOnClickListener(CartClickDispatcher(this@OrderSummaryActivity, 12))
        })
    }
}
