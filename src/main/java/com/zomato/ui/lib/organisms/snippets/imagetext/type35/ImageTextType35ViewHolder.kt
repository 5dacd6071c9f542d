/*
 * A list row whose item view is the title TextView itself; bind sets the text and installs a click
 * listener that carries this holder and the bound data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type35

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.handcricket.room.SwitchClickListener

/**
 * An image-text row of type 35; a tap goes to [interaction] (kind 25).
 */
class ImageTextType35ViewHolder(private val titleView: TextView, val interaction: Interaction?) :
    RecyclerView.ViewHolder(titleView) {

    interface Interaction {
        fun onImageTextType35Click(data: ImageTextSnippetDataType35)
    }

    fun bind(data: ImageTextSnippetDataType35) {
        titleView.text = data.title?.text
        // A new listener is installed on every bind, so a recycled row never keeps the previous
        // item's data.
        titleView.setOnClickListener(SwitchClickListener(25, this, data))
    }
}
