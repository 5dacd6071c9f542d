/*
 * A FrameLayout that inflates the menu button layout and finds its tooltip, section list and
 * button in it. Taps on the button open or close the list, and viewHolder is non-null from open()
 * until close(). setFabList feeds the inner adapter. A tap on one of its rows closes the list and
 * reports that row's item and position through onItemClicked. toolTipHandler shows a text and
 * posts one shared runnable to hide it later. That runnable is cancelled by each new hint and when
 * the view leaves the window.
 */
package com.library.zomato.ordering.fab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The restaurant menu's floating button: opens the list of menu sections and shows hints beside it.
 */
class MenuFab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tooltipView: TextView
    private val listView: RecyclerView
    private val button: TextView
    private val adapter = FabListAdapter()
    /**
     * One shared instance, so removeCallbacks can cancel the hide that an earlier hint posted.
     */
    private val hideTooltip = Runnable { tooltipView.visibility = View.GONE }

    /**
     * The open section list; null while it is closed.
     */
    var viewHolder: FabViewHolder? = null
        private set

    var onItemClicked: ((FabListData, Int) -> Unit)? = null

    init {
        // The layout is inflated into this view (attach true), so the ids below are searched among
        // this view's own children. requireViewById throws if the layout lacks one.
        LayoutInflater.from(context).inflate(R.layout.layout_menu_fab, this, true)
        tooltipView = ViewCompat.requireViewById(this, R.id.menu_fab_tooltip)
        listView = ViewCompat.requireViewById(this, R.id.menu_fab_list)
        button = ViewCompat.requireViewById(this, R.id.menu_fab_button)
        listView.layoutManager = LinearLayoutManager(context)
        listView.adapter = adapter
        // viewHolder doubles as the open flag: while it is null a tap opens the list, otherwise it
        // closes it.
        button.setOnClickListener { if (viewHolder == null) open() else close() }
    }

    fun setFabList(list: List<FabListData>) {
        adapter.items = list
        // The adapter has no per-item diff, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    private fun open() {
        listView.visibility = View.VISIBLE
        viewHolder = FabViewHolder(listView)
    }

    private fun close() {
        listView.visibility = View.GONE
        viewHolder = null
    }

    /**
     * Shows the hints beside this button.
     */
    val toolTipHandler: ToolTipHandler = object : ToolTipHandler {
        override fun showToolTip(config: ToolTipConfigData?) {
            val text = config?.text
            // Any pending hide is cancelled first. A hint shown while an earlier one is up
            // therefore stays for its own full duration instead of vanishing at the old deadline.
            removeCallbacks(hideTooltip)
            // A null config, or a null or empty text, hides the tooltip at once and posts nothing.
            if (text.isNullOrEmpty()) {
                tooltipView.visibility = View.GONE
                return
            }
            tooltipView.text = text
            tooltipView.visibility = View.VISIBLE
            // Falls back to 3000 ms when the config gives no duration. For example, durationMs
            // 5000 hides the hint after five seconds.
            postDelayed(hideTooltip, config?.durationMs ?: TOOLTIP_DURATION_MS)
        }
    }

    override fun onDetachedFromWindow() {
        // Drops the pending hide so that it does not run after the view is detached.
        removeCallbacks(hideTooltip)
        super.onDetachedFromWindow()
    }

    /**
     * Shows a hint beside the menu button.
     */
    interface ToolTipHandler {
        fun showToolTip(config: ToolTipConfigData?)
    }

    /**
     * The open section list.
     */
    class FabViewHolder(val recyclerView: RecyclerView)

    /**
     * One menu section: its name and how many dishes it has.
     */
    data class FabListData(
        @Expose
        @SerializedName("id")
        val id: String? = null,
        @Expose
        @SerializedName("name")
        val name: String? = null,
        @Expose
        @SerializedName("count")
        val count: Int? = null
    ) : Serializable

    private inner class FabListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var items: List<FabListData> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            // resources here belongs to the enclosing FrameLayout, which is reachable because this
            // is an inner class.
            val padding = resources.getDimensionPixelSize(R.dimen.ordering_spacing_small)
            view.setPadding(padding, padding, padding, padding)
            view.setTextColor(resources.getColor(R.color.ordering_white))
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val view = holder.itemView as TextView
            // Example: name Starters with count 4 shows Starters (4). A null count shows the name
            // alone, and a null name becomes empty.
            view.text = if (item.count != null) "${item.name.orEmpty()} (${item.count})" else item.name.orEmpty()
            view.setOnClickListener {
                // The list is closed before the callback runs, so the callback already sees
                // viewHolder as null. adapterPosition is read at tap time, so it can differ from
                // the bound position if the data has changed since.
                close()
                onItemClicked?.invoke(item, holder.adapterPosition)
            }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val TOOLTIP_DURATION_MS = 3000L
    }
}
