package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A game snippet: its assets take the player's taps, and a chosen asset's click action goes to the
 * host through [callback].
 */
abstract class GameSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Callback {
        fun handleClickAction(clickAction: ActionItemData?, view: View?)
    }

    var callback: Callback? = null

    /**
     * The view that routes the player's touches while a game is in play.
     */
    var touchView: View? = null
}
