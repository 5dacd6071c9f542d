package com.daldelia.quickdelivery.ui.screens.searchListing.models

import com.google.gson.annotations.SerializedName

/**
 * A search the user made, with when it was made.
 */
data class RecentSearches(
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("timestamp")
    val timestamp: Long = 0
)
