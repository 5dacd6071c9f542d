/*
 * Shows a filter container's title and, when it has items, the span of picked items as a 1-based
 * range, then hands the picked items to a host on Apply. The model id and container are read from
 * the arguments in onCreate. The view fields are bound in onViewCreated and cleared in
 * onDestroyView. The range is seeded from the items flagged applied unless a host set it first. On
 * Apply every item inside the range is returned as applied.
 */
package com.library.zomato.ordering.searchv14.filterv14

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.searchv14.tracking.FilterV14Tracker
import com.zomato.android.zcommons.filters.data.FilterObject

/**
 * The search filters sheet: a range of filter items to pick from, with "Clear all" and "Apply".
 */
class FilterV14Fragment : BottomSheetDialogFragment() {

    /**
     * Bound in onViewCreated and nulled in onDestroyView, so these are null whenever no view
     * exists.
     */
    var bottomSheetContent: View? = null
        private set
    var titleTextView: TextView? = null
        private set
    var rangeTextView: TextView? = null
        private set
    var rangeContainer: View? = null
        private set

    /**
     * Read only in onViewCreated, so it styles the title just when it is set before the view is
     * built.
     */
    var typeface: Typeface? = null

    var modelId: String? = null
        private set

    /**
     * Null when the arguments lack the key or hold another type, since the safe cast yields null;
     * the view then shows no title and no range.
     */
    var filterContainer: FilterObject.FilterContainer? = null
        private set

    /**
     * The picked range, 1-based over the container's items; 0 while none is picked.
     */
    var rangeStart: Int = 0
    var rangeEnd: Int = 0

    /**
     * Set by the host. With no filterCallback, hasDefaultFilters is false; with no filtersHandler,
     * Apply only tracks and dismisses.
     */
    var filterCallback: FilterCallback? = null
    var filtersHandler: FiltersHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        modelId = arguments?.getString(ARG_MODEL_ID)
        filterContainer = arguments?.getSerializable(ARG_FILTER_CONTAINER) as? FilterObject.FilterContainer
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_filter_v14, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetContent = view
        titleTextView = ViewCompat.requireViewById(view, R.id.filter_v14_title)
        rangeTextView = ViewCompat.requireViewById(view, R.id.filter_v14_range_text)
        rangeContainer = ViewCompat.requireViewById(view, R.id.filter_v14_range_container)
        typeface?.let { titleTextView?.typeface = it }
        val container = filterContainer
        val items = container?.filterItemList
        titleTextView?.text = container?.textData?.text
        // Only a value still at zero or below is seeded, so a range set before the view was built
        // is kept. Example: five items with indices 1 and 3 applied give rangeStart 2 and rangeEnd
        // 4; with none applied the range spans 1 to 5.
        if (!items.isNullOrEmpty()) {
            val applied = items.indices.filter { items[it].isApplied }
            if (rangeStart <= 0) rangeStart = (applied.firstOrNull() ?: 0) + 1
            if (rangeEnd <= 0) rangeEnd = (applied.lastOrNull() ?: items.lastIndex) + 1
            rangeTextView?.text = getRangeText(items, rangeStart - 1, rangeEnd - 1)
            rangeContainer?.visibility = View.VISIBLE
        }
        ViewCompat.requireViewById<View>(view, R.id.filter_v14_clear_all).setOnClickListener(CartClickDispatcher(this, 16))
        // The tracked count comes from the container's own flags, not the picked range.
        // dismissAllowingStateLoss lets the sheet close even after its state was saved.
        ViewCompat.requireViewById<View>(view, R.id.filter_v14_apply).setOnClickListener {
            trackAction(FilterV14Tracker.FilterAction.Apply)
            filtersHandler?.onFiltersApplied(appliedItems())
            dismissAllowingStateLoss()
        }
    }

    /**
     * Drops the view references before the superclass call, so the fragment does not hold the
     * destroyed view hierarchy.
     */
    override fun onDestroyView() {
        bottomSheetContent = null
        titleTextView = null
        rangeTextView = null
        rangeContainer = null
        super.onDestroyView()
    }

    /**
     * Null when there is no container list; without a range, the items already flagged applied.
     * With a range, copies mark each item inside it: range 2..4 over five items returns items 2, 3
     * and 4 (1-based), including any that were unflagged.
     */
    private fun appliedItems(): List<FilterObject.FilterItem>? {
        val items = filterContainer?.filterItemList ?: return null
        if (rangeStart <= 0 || rangeEnd <= 0) return items.filter { it.isApplied }
        return items.mapIndexed { index, item -> item.copy(isApplied = index + 1 in rangeStart..rangeEnd) }.filter { it.isApplied }
    }

    fun hasDefaultFilters(): Boolean = !filterCallback?.getDefaultFilters(modelId).isNullOrEmpty()

    fun trackAction(action: FilterV14Tracker.FilterAction) {
        FilterV14Tracker.trackAction(action, modelId, filterContainer?.filterItemList?.count { it.isApplied } ?: 0)
    }

    /**
     * The sheet may take at most this share of the screen height.
     */
    fun getMaxSheetHeight(): Int = (Resources.getSystem().displayMetrics.heightPixels * MAX_SHEET_HEIGHT_RATIO).toInt()

    /**
     * The filters that a model starts with.
     */
    interface FilterCallback {
        fun getDefaultFilters(modelId: String?): List<FilterObject.FilterItem>?
    }

    /**
     * Receives the filters to apply; null clears them all.
     */
    interface FiltersHandler {
        fun onFiltersApplied(filters: List<FilterObject.FilterItem>?)
    }

    companion object {
        const val ARG_MODEL_ID = "model_id"
        const val ARG_FILTER_CONTAINER = "filter_container"
        private const val MAX_SHEET_HEIGHT_RATIO = 0.8f

        /**
         * "First – Last" for the items from [start] to [end] (0-based), or the one item's title
         * when they are the same.
         */
        @JvmStatic
        fun getRangeText(list: List<FilterObject.FilterItem>?, start: Int, end: Int): String {
            // Indices out of range give an empty title instead of throwing. Example: titles A, B,
            // C with start 0 and end 2 give "A – C"; start 1 and end 1 give "B".
            val first = list?.getOrNull(start)?.textData?.text.orEmpty()
            val last = list?.getOrNull(end)?.textData?.text.orEmpty()
            return if (start == end || last.isEmpty()) first else "$first – $last"
        }
    }
}
