/*
 * Host callback that takes the selected filter items, which may be null.
 */
package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.data.FilterObject

interface DiningFilterApplyListener {

    fun onFiltersApplied(selectedFilters: List<FilterObject.FilterItem>?)
}
