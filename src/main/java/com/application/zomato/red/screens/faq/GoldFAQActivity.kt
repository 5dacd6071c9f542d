/*
 * Uses one ZButton as the screen, bound from the ButtonData in EXTRA_BUTTON. Its clicks go to an
 * ActionClickListener given kind 5, that data and this activity.
 */
package com.application.zomato.red.screens.faq

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The gold membership's questions and answers; its button resolves its click action.
 */
class GoldFAQActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed extra falls back to an empty ButtonData. The button is always
        // bound and always gets the listener.
        val button = intent.getSerializableExtra(EXTRA_BUTTON) as? ButtonData ?: ButtonData()
        setContentView(ZButton(this).apply {
            setButtonData(button)
            setOnClickListener(ActionClickListener(5, button, this@GoldFAQActivity))
        })
    }

    companion object {
        const val EXTRA_BUTTON = "button"
    }
}
