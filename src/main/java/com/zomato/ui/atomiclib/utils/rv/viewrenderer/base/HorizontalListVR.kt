/*
 * Renders a HorizontalListData row as a nested horizontal RecyclerView. Its UniversalAdapter is
 * built from the child renderers given to the constructor, and each created holder gets its own
 * adapter. bindView replaces that adapter's items with the row's children. rebindView reads the
 * payloads to scroll the inner list or to pass a payload to one child, instead of rebinding the
 * whole row.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData

/**
 * Renders a HorizontalListData row as a horizontal RecyclerView of its child items.
 */
open class HorizontalListVR(private val childRenderers: List<ViewRenderer<*, *>>) :
    BaseViewRenderer<HorizontalListData, HorizontalListVR.HorizontalListViewHolder>(HorizontalListData::class.java) {

    /**
     * Payloads a caller sends with a change to this row so that only the inner list is touched.
     */
    sealed class HorizontalVRPayload {
        /** Scrolls the horizontal list to the child at [position]. */
        data class ChildPositionPayload(val position: Int, val smoothScroll: Boolean = false) : HorizontalVRPayload()

        /** Hands [payload] to the child at [position]. */
        data class ChildSnippetPayload(val position: Int, val payload: Any) : HorizontalVRPayload()
    }

    /**
     * Keeps the adapter next to the RecyclerView, so binding and payload handling reach it without
     * a cast.
     */
    class HorizontalListViewHolder(val recyclerView: RecyclerView, val adapter: UniversalAdapter) :
        RecyclerView.ViewHolder(recyclerView)

    override fun createViewHolder(parent: ViewGroup): HorizontalListViewHolder {
        val adapter = UniversalAdapter(childRenderers)
        val recyclerView = RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        return HorizontalListViewHolder(recyclerView, adapter)
    }

    override fun bindView(item: HorizontalListData, holder: HorizontalListViewHolder) {
        holder.adapter.setItems(item.horizontalListItems)
    }

    override fun rebindView(item: HorizontalListData, holder: HorizontalListViewHolder?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)
        // The base call runs a full bindView only when payloads is empty; a null holder stops
        // here.
        if (holder == null) return
        payloads.forEach { payload ->
            when (payload) {
                is HorizontalVRPayload.ChildPositionPayload -> {
                    // Positions outside the inner adapter's current items are ignored. For
                    // example, position 5 with 3 children does nothing.
                    if (payload.position in 0 until holder.adapter.itemCount) {
                        if (payload.smoothScroll) {
                            holder.recyclerView.smoothScrollToPosition(payload.position)
                        } else {
                            holder.recyclerView.scrollToPosition(payload.position)
                        }
                    }
                }
                is HorizontalVRPayload.ChildSnippetPayload -> {
                    if (payload.position in 0 until holder.adapter.itemCount) {
                        // Marks only that child as changed and carries the payload along with the
                        // change.
                        holder.adapter.notifyItemChanged(payload.position, payload.payload)
                    }
                }
                else -> Unit
            }
        }
    }
}
