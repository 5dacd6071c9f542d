/*
 * Creates one full-width snippet view per row, whose click actions are resolved by
 * ActionItemResolver with the list's context. Items are bound by handing them to that view. Each
 * holder ties the view's window attach and detach to the view's window-aware handler, so the
 * handler follows the row on and off screen.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Shows a [V2ImageTextSnippetDataType57] as a row whose taps run their click actions; its media
 * carousel turns pages while the row is on screen.
 */
class V2ImageTextSnippetType57VR :
    BaseViewRenderer<V2ImageTextSnippetDataType57, V2ImageTextSnippetType57VR.ViewHolder>(V2ImageTextSnippetDataType57::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(
        V2ImageTextSnippetView(parent.context, interactionListener = { ActionItemResolver.resolve(it, parent.context) }).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun bindView(item: V2ImageTextSnippetDataType57, holder: ViewHolder) {
        // All field binding happens inside the view.
        holder.view.setData(item)
    }

    class ViewHolder(val view: V2ImageTextSnippetView) : RecyclerView.ViewHolder(view) {
        init {
            // Registered once per holder in init, so rebinding a recycled holder adds no further
            // listeners.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = view.getWindowAwareVHImpl().onAttachToWindow()

                override fun onViewDetachedFromWindow(v: View) = view.getWindowAwareVHImpl().onDetachFromWindow()
            })
        }
    }
}
