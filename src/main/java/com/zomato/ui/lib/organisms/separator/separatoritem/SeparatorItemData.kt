package com.zomato.ui.lib.organisms.separator.separatoritem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A separator row between list sections; type names its style.
 */
data class SeparatorItemData(
    @Expose
    @SerializedName("type")
    val type: String? = null,
) : UniversalRvData, Serializable
