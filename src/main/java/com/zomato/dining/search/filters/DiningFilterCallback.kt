/*
 * Host of the filter sheet: gives default filters per model id and handles apply.
 */
package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.data.FilterObject

interface DiningFilterCallback {

    fun getDefaultFilters(modelId: String?): List<FilterObject.FilterItem>?

    fun onApply()
}
