package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds the banner shown in a home tab's header.
 */
data class SearchBannerData(
    @Expose
    @SerializedName("banner")
    val banner: SearchBanner? = null
)
