package com.library.zomato.ordering.menucart.rv.data.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The cart's credits row, with the popup that explains them.
 */
data class CartCreditsData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("popup")
    val popupObject: AlertData? = null
) : Serializable
