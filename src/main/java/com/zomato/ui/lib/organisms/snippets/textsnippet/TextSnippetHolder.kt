package com.zomato.ui.lib.organisms.snippets.textsnippet

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * Holder of a text snippet row whose button is disabled while its API call runs.
 */
class TextSnippetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val button: ZButton = ViewCompat.requireViewById(itemView, R.id.button)
}
