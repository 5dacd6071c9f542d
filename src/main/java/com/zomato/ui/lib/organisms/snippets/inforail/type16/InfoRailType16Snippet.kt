/*
 * Holds the models and the view for a rail of filter pills. setData builds one TextView pill per
 * filter, in list order, and marks each pill selected from its filter's flag. A tap records the
 * tapped filter, the filter selected before it and the tapped pill as the dropdown anchor. It then
 * runs the shared handler of kind 25 and redraws every pill from the data. showDropdown lists a
 * filter's radio items in a popup menu next to an anchor.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type16

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBinder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

data class InfoRailType16Data(
    @Expose
    @SerializedName("filters")
    val filters: List<FilterItem>? = null,
    @Expose
    @SerializedName("all_additional_snippets")
    val allAdditionalSnippets: List<SnippetResponseData>? = null
) : Serializable {

    /**
     * selected is mutable; a null value counts as not selected wherever pills are drawn.
     */
    data class FilterItem(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("filter_type")
        val filterType: String? = null,
        @Expose
        @SerializedName("radio_dropdown_object")
        val radioDropdownObject: RadioDropdownData? = null,
        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null,
        @Expose
        @SerializedName("selected")
        var selected: Boolean? = null
    ) : Serializable

    data class RadioDropdownData(
        @Expose
        @SerializedName("items")
        val items: List<TextData>? = null
    ) : Serializable
}

/**
 * A rail of filter pills. A tapped pill becomes [selectedFilter] and goes through kind 25: a
 * dropdown filter opens its options, any other is selected and goes to [listener].
 */
class InfoRailType16Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: InfoRailType16Listener? = null
) : LinearLayout(context, attrs), DataBinder<InfoRailType16Data> {

    interface InfoRailType16Listener {
        fun onInfoRailType16FilterItemClicked(
            actionData: ActionItemData?,
            pillsAdditionalSnippetData: List<SnippetResponseData>?
        )
    }

    var infoRailData: InfoRailType16Data? = null
        private set
    /**
     * Only a pill tap writes these three fields, and it does so before the click handler runs, so
     * the handler sees the tapped pill. setData does not reset them, so after a rebind they may
     * still refer to filters of the old data.
     */
    var selectedFilter: InfoRailType16Data.FilterItem? = null
        private set
    var previousFilter: InfoRailType16Data.FilterItem? = null
        private set
    var dropdownAnchor: View? = null
        private set

    private val clickListener = V3Type82ClickListener(this, 25)

    override fun setData(data: InfoRailType16Data?) {
        infoRailData = data
        // Drops the old pills first, so rebinding replaces them rather than appending. Null data
        // or null filters leave the rail empty.
        removeAllViews()
        data?.filters?.forEach { item ->
            val pill = TextView(context)
            pill.text = item.title?.text
            pill.isSelected = item.selected == true
            pill.setOnClickListener {
                // previousFilter takes the old selection before it is overwritten. Tapping the
                // same pill twice makes both fields the same item.
                previousFilter = selectedFilter
                selectedFilter = item
                dropdownAnchor = it
                clickListener.onClick(it)
                // Runs after the click handler, so any change the handler made to the selected
                // flags shows on the pills.
                refreshSelection()
            }
            addView(pill)
        }
    }

    fun clearSelections() {
        // Changes only the data; the pills keep their look until refreshSelection next runs, which
        // is after the next tap.
        infoRailData?.filters?.forEach { it.selected = false }
    }

    fun showDropdown(dropdown: InfoRailType16Data.RadioDropdownData?, anchor: View?, alignment: String) {
        anchor ?: return
        // Only the exact string right anchors the menu at the end; any other value, including a
        // different letter case, anchors it at the start.
        val popup = PopupMenu(context, anchor, if (alignment == "right") Gravity.END else Gravity.START)
        // Each item's id and order equal its index in items; for example, the third item gets id
        // 2. A null dropdown or a null item list adds no items.
        dropdown?.items?.forEachIndexed { index, item -> popup.menu.add(0, index, index, item.text) }
        popup.show()
    }

    private fun refreshSelection() {
        // Matches filters to children by index, which works because setData adds exactly one pill
        // per filter, in the same order.
        infoRailData?.filters?.forEachIndexed { index, item ->
            getChildAt(index)?.isSelected = item.selected == true
        }
    }
}
