package com.zomato.android.zcommons.refreshAction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a generic cart refresh sends: the selected ticket items of a sub-cart, for example.
 */
open class RefreshGenericCartData : Serializable {

    data class SelectedTicketItemsData(
        @SerializedName("id")
        @Expose
        val id: String? = null,
        @SerializedName("quantity")
        @Expose
        val quantity: Int? = null
    ) : RefreshGenericCartData()
}
