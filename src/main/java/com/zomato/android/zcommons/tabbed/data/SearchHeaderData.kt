package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The header of a home tab: the location bar, the title shown once the header collapses, and a
 * banner.
 */
data class SearchHeaderData(
    @Expose
    @SerializedName("location_header")
    val locationHeaderData: LocationHeaderData? = null,
    @Expose
    @SerializedName("collapsed_navigation_header")
    val collapsedNavigationHeaderData: SearchCollapsedNavigationHeaderData? = null,
    @Expose
    @SerializedName("banner_data")
    val bannerData: SearchBannerData? = null
)
