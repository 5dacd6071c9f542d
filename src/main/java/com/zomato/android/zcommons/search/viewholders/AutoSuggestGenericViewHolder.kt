/*
 * Binds one generic suggestion row and dispatches its taps. It can also pulse the right button
 * while the shared glow rules allow.
 */
package com.zomato.android.zcommons.search.viewholders

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.activities.DispatchClickListener
import com.zomato.android.zcommons.search.data.AutoSuggestCommunicator
import com.zomato.android.zcommons.search.renderers.AutoSuggestionGenericRenderer
import com.zomato.android.zcommons.utils.GlowAnimationUtils
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * A generic suggestion row: its text and right button. While the glow is due, the button glows;
 * a tap on the row or the button goes to [communicator].
 */
class AutoSuggestGenericViewHolder(itemView: View, val communicator: AutoSuggestCommunicator?) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * The last glow started by bind, left in place until the next one.
     */
    var glowAnimator: Animator? = null
    /**
     * Wall-clock time at which the last glow started; stays 0 if this holder never glowed.
     */
    var glowStartTime: Long = 0L

    private val subText: TextView = itemView.findViewById(R.id.auto_suggest_sub_text)
    private val rightButton: ZButton = itemView.findViewById(R.id.auto_suggest_right_button)

    fun bind(content: AutoSuggestionGenericRenderer.Data) {
        val data = content.data
        subText.text = data.subText?.text
        rightButton.setButtonData(data.rightButton)
        // The row and its button use the same kind, 13, and differ only in the action passed.
        itemView.setOnClickListener(DispatchClickListener(data.clickAction, 13, this, content))
        rightButton.setOnClickListener(DispatchClickListener(data.rightButton?.clickAction, 13, this, content))
        // Rows without a right button never glow, whatever shouldGlow says.
        if (data.rightButton != null && GlowAnimationUtils.shouldGlow("as_page_cta")) {
            glowStartTime = System.currentTimeMillis()
            // Counts this glow in the count that GlowAnimationUtils shares across rows.
            GlowAnimationUtils.glowCount++
            glowAnimator = ObjectAnimator.ofFloat(rightButton, View.ALPHA, 1f, 0.5f).apply {
                repeatMode = ValueAnimator.REVERSE
                // Three repeats in reverse make four runs, 1 to 0.5, back to 1, to 0.5 and back to
                // 1, so the button ends fully opaque; at the default 300 ms per run that is about
                // 1.2 s.
                repeatCount = 3
                start()
            }
        }
    }
}
