/*
 * Builds its whole view in code as one ZButton, filled from the ButtonData stored under KEY_BUTTON
 * in the arguments.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener

/**
 * The gift card's order summary: its bottom button runs the button's action (SnippetClickListener kind 25).
 */
class GiftCardOrderSummaryFragment : Fragment() {

    companion object {
        const val KEY_BUTTON = "gift_card_bottom_button"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // An absent or wrongly typed argument yields null, leaving the button with null data and
        // no click listener.
        val button = arguments?.getSerializable(KEY_BUTTON) as? ButtonData
        return ZButton(inflater.context).apply {
            setButtonData(button)
            // The listener gets the fragment, named with this@ because plain this inside apply is
            // the ZButton.
            setOnClickListener(button?.let { SnippetClickListener(25, this@GiftCardOrderSummaryFragment, it) })
        }
    }
}
