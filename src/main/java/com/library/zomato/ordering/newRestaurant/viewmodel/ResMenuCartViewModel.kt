/*
 * Holds the restaurant page header in LiveData. The header class maps JSON keys through Gson
 * annotations and is serializable.
 */
package com.library.zomato.ordering.newRestaurant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The restaurant page's header data.
 */
class ResMenuCartViewModel : ViewModel() {

    /**
     * The value type is nullable, so null can be set and observers must handle it.
     */
    val pageHeader = MutableLiveData<PageHeaderData?>()

    /**
     * Every field is nullable, with null as its default.
     */
    data class PageHeaderData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("subtitle")
        val subtitle: TextData? = null,
        @Expose
        @SerializedName("should_round_corner_in_header")
        val shouldRoundCornerInHeader: Boolean? = null
    ) : Serializable
}
