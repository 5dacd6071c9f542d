package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.listing.TextListingData

/**
 * Turns a generic listing page into list rows: one text row per result, after the rows already
 * shown (a later page adds to them).
 */
class GenericListingCurator {
    fun curate(response: GenericListingResponse, currentItems: List<UniversalRvData>?): List<UniversalRvData> =
        currentItems.orEmpty() + response.results.orEmpty().map { TextListingData(title = it) }
}
