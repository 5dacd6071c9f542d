/*
 * Keeps a list of UniversalRvData rows and shows each through the renderer picked by the row's
 * class, with one load-more row after the data while a page request has started and a provider is
 * set. Each mutation changes the backing list first and then sends the matching RecyclerView
 * notification, so positions stay in step. Binding drives paging: the listener hears when the last
 * row binds, and rows near the end ask the provider for the next page through a post on the
 * attached list.
 */
package com.zomato.ui.atomiclib.utils.rv.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/**
 * A RecyclerView adapter that shows any UniversalRvData through the renderer registered for its
 * type, with an optional load-more row at the end.
 */
open class UniversalAdapter(renderers: List<ViewRenderer<*, *>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class LoadMoreRequestState { STARTED, FINISHED }

    interface Listener {
        fun onLoadMoreRequested() {}
    }

    /**
     * Pages the list: once a row within the threshold of the end is bound while no page is loading
     * and more data exists, the adapter asks for the next page.
     */
    interface LoadMoreProvider {
        fun createLoadMoreViewHolder(context: Context): RecyclerView.ViewHolder

        fun onLoadMore(payload: Any?)

        fun hasMoreData(): Boolean

        fun getLoadMoreThreshold(): Int
    }

    /**
     * The cast lets any renderer be handed any UniversalRvData; getItemViewType picks a renderer
     * by the item's class, so each bind gets an item of its renderer's type.
     */
    @Suppress("UNCHECKED_CAST")
    private val renderers: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>> =
        renderers.map { it as ViewRenderer<UniversalRvData, RecyclerView.ViewHolder> }

    private val data: MutableList<UniversalRvData> = ArrayList()
    private var listener: Listener? = null
    private var loadMoreProvider: LoadMoreProvider? = null
    private var recyclerView: RecyclerView? = null
    private var isLoadMorePosted = false

    val items: List<UniversalRvData>
        get() = data

    var loadMoreRequestState: LoadMoreRequestState = LoadMoreRequestState.FINISHED

    /**
     * While shown, the load-more row always sits at position data.size, after the last data row.
     */
    private val showsLoadMoreRow: Boolean
        get() = loadMoreRequestState == LoadMoreRequestState.STARTED && loadMoreProvider != null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setLoadMoreProvider(provider: LoadMoreProvider?) {
        loadMoreProvider = provider
    }

    /**
     * Compares the row's presence before and after the change. For example, going from FINISHED to
     * STARTED with a provider and 10 items inserts position 10. Without a provider, nothing is
     * notified.
     */
    fun updateLoadMoreState(state: LoadMoreRequestState, payload: Any?) {
        val wasShown = showsLoadMoreRow
        loadMoreRequestState = state
        val isShown = showsLoadMoreRow
        when {
            wasShown && !isShown -> notifyItemRemoved(data.size)
            !wasShown && isShown -> notifyItemInserted(data.size)
            isShown -> notifyItemChanged(data.size, payload)
        }
    }

    fun setItems(list: List<UniversalRvData>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    fun clearItems() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * A position past the data, such as the load-more row, gives null instead of throwing.
     */
    fun getItem(position: Int): UniversalRvData? = data.getOrNull(position)

    open fun addItem(index: Int, item: UniversalRvData) {
        // Out-of-range indices are clamped: -3 inserts at the front, and 99 in a list of 5 appends
        // at 5.
        val position = index.coerceIn(0, data.size)
        data.add(position, item)
        notifyItemInserted(position)
    }

    open fun addItems(index: Int, list: List<UniversalRvData>) {
        val position = index.coerceIn(0, data.size)
        data.addAll(position, list)
        notifyItemRangeInserted(position, list.size)
    }

    open fun removeItems(start: Int, count: Int) {
        // A count past the end is cut, so start 3 and count 10 on 5 items removes 2 rows.
        if (start < 0 || start >= data.size || count <= 0) return
        val end = minOf(data.size, start + count)
        data.subList(start, end).clear()
        notifyItemRangeRemoved(start, end - start)
    }

    open fun updateItem(index: Int, item: UniversalRvData) {
        if (index < 0 || index >= data.size) return
        data[index] = item
        notifyItemChanged(index)
    }

    fun refreshItem(index: Int) {
        if (index in data.indices) notifyItemChanged(index)
    }

    open fun getStartPosition(): Int = 0

    /**
     * Adds one for the load-more row while it shows.
     */
    override fun getItemCount(): Int = data.size + if (showsLoadMoreRow) 1 else 0

    /**
     * The number of data rows, without the load-more row.
     */
    fun dataCount(): Int = data.size

    /**
     * A type that is the item's exact class wins over an earlier renderer whose type is only a
     * supertype of it.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= data.size) return LOAD_MORE_VIEW_TYPE
        val item = data[position]
        val exact = renderers.indexOfFirst { it.type == item.javaClass }
        return if (exact != -1) exact else renderers.indexOfFirst { it.type.isInstance(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == LOAD_MORE_VIEW_TYPE) {
            // This view type is only returned while showsLoadMoreRow holds, and that needs a
            // provider.
            return loadMoreProvider!!.createLoadMoreViewHolder(parent.context)
        }
        return renderers[viewType].createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Full binds go through the payload overload with an empty list, which makes the renderer
        // call bindView.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (position >= data.size) return
        val renderer = renderers[getItemViewType(position)]
        if (payloads.isEmpty()) {
            renderer.bindView(data[position], holder)
        } else {
            renderer.rebindView(data[position], holder, payloads)
        }
        // This is told each time the last data row binds while loading is finished, apart from the
        // provider's threshold check below.
        if (position == data.size - 1 && loadMoreRequestState == LoadMoreRequestState.FINISHED) {
            listener?.onLoadMoreRequested()
        }
        requestNextPageIfNeeded(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The attached list is kept for posting load-more requests; while detached, none are made.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * The request is posted, since the provider changes the adapter while the list is still laying
     * out; rows bound in the same pass post it once.
     */
    private fun requestNextPageIfNeeded(position: Int) {
        val provider = loadMoreProvider ?: return
        val list = recyclerView ?: return
        if (isLoadMorePosted || loadMoreRequestState != LoadMoreRequestState.FINISHED) return
        // With 20 rows and a threshold of 5, binding position 14 or later asks for more, unless
        // the provider reports no more data.
        if (position < data.size - 1 - provider.getLoadMoreThreshold() || !provider.hasMoreData()) return
        isLoadMorePosted = true
        list.post {
            // The flag is cleared first. The request is dropped if the provider was replaced or a
            // load started before the post ran.
            isLoadMorePosted = false
            if (loadMoreProvider === provider && loadMoreRequestState == LoadMoreRequestState.FINISHED) {
                provider.onLoadMore(null)
            }
        }
    }

    private companion object {
        /**
         * Renderer view types are indices from 0, so this value cannot collide with them.
         */
        const val LOAD_MORE_VIEW_TYPE = Int.MAX_VALUE
    }
}
