package com.zomato.android.zcommons.filters.utils

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.dining.search.filters.DiningFilterApplyListener

class FilterUtils {

    companion object {

        /**
         * Marks [selectedFilters] applied and [removedFilters] not, then hands the applied ones to
         * [listener]. [source] says where the apply came from (2: clear all); the listener is told
         * the same either way.
         */
        fun applyFilters(
            listener: DiningFilterApplyListener,
            selectedFilters: List<FilterObject.FilterItem>?,
            removedFilters: List<FilterObject.FilterItem>?,
            @Suppress("UNUSED_PARAMETER") source: Int
        ) {
            removedFilters?.forEach { it.isApplied = false }
            selectedFilters?.forEach { it.isApplied = true }
            listener.onFiltersApplied(selectedFilters)
        }
    }
}
