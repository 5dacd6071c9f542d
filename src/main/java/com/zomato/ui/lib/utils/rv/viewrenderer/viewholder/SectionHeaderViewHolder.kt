/*
 * Binds SectionHeaderVR.Data into a LinearLayout holding a title and a bottom button. Both views
 * are added once, when the holder is made, and bind only updates their text, visibility and click
 * listener.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

/**
 * A section's header: its title and a bottom button whose tap hands the header to [listener]
 * (kind 21).
 */
class SectionHeaderViewHolder(val layout: LinearLayout, val listener: Listener?) : RecyclerView.ViewHolder(layout) {

    interface Listener {
        fun onBottomButtonClicked(data: SectionHeaderVR.Data)
    }

    val titleView = TextView(layout.context).also { layout.addView(it) }
    /**
     * Added after the title, so it follows it in the layout.
     */
    val bottomButton = ZButton(layout.context).also { layout.addView(it) }

    fun bind(data: SectionHeaderVR.Data) {
        titleView.text = data.title?.text
        // Hidden when the data has no bottom button, though the click listener below is still set.
        bottomButton.visibility = if (data.bottomButton == null) View.GONE else View.VISIBLE
        bottomButton.setButtonData(data.bottomButton)
        bottomButton.setOnClickListener(SnippetClickListener(21, this, data))
    }
}
