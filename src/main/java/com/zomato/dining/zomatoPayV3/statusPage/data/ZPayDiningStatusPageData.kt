/*
 * Gson model of the whole status page. It is Serializable so the fragment can read it from its
 * arguments, and missing keys stay null.
 */
package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ZPayDiningStatusPageData(
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("header")
    @Expose
    val header: ZPayDiningStatusPageHeader? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainerData? = null
) : Serializable
