package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A tab of a tabbed page.
 */
data class Tab(
    @SerializedName("id")
    val id: String? = null
) : Serializable
