package com.zomato.android.zcommons.search.goldtoggle

import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import com.application.zomato.R

/**
 * The Gold filter switch of search, with a highlight behind it and an overlay over it that can
 * be faded out; a tap anywhere on the view flips the switch.
 */
class GoldToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val toggleSwitch: SwitchCompat
    val highlightView: View
    val highlightOverlay: View

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_gold_toggle_view, this, true)
        toggleSwitch = requireViewById(R.id.gold_toggle_switch)
        highlightView = requireViewById(R.id.gold_toggle_highlight)
        highlightOverlay = requireViewById(R.id.gold_toggle_highlight_overlay)
        setOnClickListener(DispatchingClickListener(this, 1))
    }
}
