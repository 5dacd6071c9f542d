/*
 * Binds each TextSnippetType4Data to a TextSnippetType4 view held in a plain view holder. Every
 * bind sets the data and a new click listener that passes the item's clickAction to the optional
 * listener. The data class given to the base ties this renderer to its items.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data

/**
 * Shows a [TextSnippetType4Data] as a row; a tap hands its click action to [listener].
 */
class GenericSnippetViewRenderer(private val listener: Listener?) :
    BaseViewRenderer<TextSnippetType4Data, GenericSnippetViewRenderer.ViewHolder>(TextSnippetType4Data::class.java) {

    interface Listener {
        fun onSnippetClicked(clickAction: ActionItemData?)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(TextSnippetType4(parent.context))

    override fun bindView(item: TextSnippetType4Data, holder: ViewHolder) {
        holder.view.setData(item)
        // The click listener is set again on every bind, so a reused row reports its current
        // item's action. A null listener makes taps do nothing.
        holder.view.setOnClickListener { listener?.onSnippetClicked(item.clickAction) }
    }

    /**
     * The holder exposes the snippet view so bindView can set data and clicks on it directly.
     */
    class ViewHolder(val view: TextSnippetType4) : RecyclerView.ViewHolder(view)
}
