/*
 * Names the filter sheet actions that get tracked, by their enum names.
 */
package com.zomato.dining.search.tracking

object DiningFilterTracker {

    enum class FilterAction {
        ClearAll,
        Apply
    }
}
