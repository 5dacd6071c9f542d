/*
 * Binds a bookmark collection action row to a plain TextView. bind shows the title's text and
 * gives the view an ActionClickListener built from the snippet data and this holder. Each bind
 * replaces the previous listener, so a recycled view acts on its latest data.
 */
package com.library.zomato.ordering.bookmarks.views.snippets.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.library.zomato.ordering.bookmarks.views.snippets.data.BookmarkCollectionActionSnippetData
import com.zomato.ui.atomiclib.data.action.ActionItemData

class BookmarkCollectionActionVH(private val view: TextView, val listener: Listener?) : RecyclerView.ViewHolder(view) {

    interface Listener {
        fun onSnippetClicked(actionItemData: ActionItemData)
    }

    fun bind(data: BookmarkCollectionActionSnippetData) {
        view.text = data.title?.text
        view.setOnClickListener(ActionClickListener(20, data, this))
    }
}
