/*
 * A text view bound from RiderTipSnippetData. Assigning data shows the bottom button's text and
 * installs a fresh SwitchClickListener that holds the view and the new data.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData

/**
 * The crystal page's generic snippet; the rider tip button goes to [interaction] (kind 19).
 */
class CrystalGenericSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Interaction {
        fun onTipRiderButtonClicked(defaultTipFlag: Boolean?)
    }

    var interaction: Interaction? = null

    var data: RiderTipSnippetData? = null
        set(data) {
            field = data
            // With null data the text is cleared to null.
            text = data?.bottomButton?.text
            setOnClickListener(SwitchClickListener(19, this, data))
        }
}
