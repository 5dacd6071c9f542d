/*
 * Uses one ZButton as the whole screen, bound from the ButtonData in the intent's EXTRA_BUTTON
 * extra. Only when that data has a click action do the button's clicks go to an
 * ActionClickListener, given kind 4, this activity and the action. handleClickAction resolves an
 * action through ActionItemResolver in this activity.
 */
package com.application.zomato.red.screens.cancelmembership

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Collects the reason for a gold refund; its submit button resolves the page's action.
 */
class RefundGoldFeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the extra is missing or not a ButtonData. The button is then bound
        // with null and gets no click listener.
        val button = intent.getSerializableExtra(EXTRA_BUTTON) as? ButtonData
        setContentView(ZButton(this).apply {
            setButtonData(button)
            button?.clickAction?.let { setOnClickListener(ActionClickListener(4, this@RefundGoldFeedbackActivity, it)) }
        })
    }

    /**
     * It is public, so code outside the activity can have an action resolved with this activity as
     * its context.
     */
    fun handleClickAction(actionItemData: ActionItemData) {
        ActionItemResolver.resolve(actionItemData, this)
    }

    companion object {
        const val EXTRA_BUTTON = "button"
    }
}
