/*
 * Compares recent searches by timestamp only, in descending order.
 */
package com.daldelia.quickdelivery.ui.screens.searchListing.utils

import com.daldelia.quickdelivery.ui.screens.searchListing.models.RecentSearches

/**
 * Orders the search history newest first.
 */
class SearchHistoryComparator : Comparator<RecentSearches> {
    /**
     * Operands are swapped: timestamps 200 and 100 give a negative result, so 200 sorts first.
     */
    override fun compare(first: RecentSearches, second: RecentSearches): Int =
        second.timestamp.compareTo(first.timestamp)
}
