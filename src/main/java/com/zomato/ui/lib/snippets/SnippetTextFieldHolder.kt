package com.zomato.ui.lib.snippets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH

/**
 * Holder of a snippet row whose view is a text input.
 */
class SnippetTextFieldHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val inputField: ZInputType3VH? = itemView as? ZInputType3VH
}
