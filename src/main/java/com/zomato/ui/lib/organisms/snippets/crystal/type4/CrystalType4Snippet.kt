/*
 * Binds a CrystalSnippetDataType4 into a text view: setData shows the title's text and sets a
 * SwitchClickListener that carries kind 21, this view and the bound data.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type4

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.gamification.handcricket.room.SwitchClickListener

/**
 * A crystal snippet of type 4; a tap goes to [interaction] (kind 21).
 */
class CrystalType4Snippet(context: Context, val interaction: Interaction) : AppCompatTextView(context) {

    interface Interaction {
        fun onSnippetClicked(data: CrystalSnippetDataType4)
    }

    fun setData(data: CrystalSnippetDataType4) {
        text = data.title?.text
        // Each call replaces the earlier listener, so a tap always carries the data from the
        // latest setData.
        setOnClickListener(SwitchClickListener(21, this, data))
    }
}
