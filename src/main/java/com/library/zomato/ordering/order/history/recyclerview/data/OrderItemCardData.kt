package com.library.zomato.ordering.order.history.recyclerview.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * A past order's card in the order history, with its "rate now" snippet.
 */
data class OrderItemCardData(
    @Expose
    @SerializedName("tab_id")
    val tabId: String? = null,
    @Expose
    @SerializedName("rating_now_snippet")
    val ratingNowSnippetData: RatingNowSnippetData? = null
) : Serializable {

    data class RatingNowSnippetData(
        @Expose
        @SerializedName("button")
        val button: ButtonData? = null
    ) : Serializable
}
