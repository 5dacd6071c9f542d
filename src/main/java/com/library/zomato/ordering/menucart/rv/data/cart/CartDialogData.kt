package com.library.zomato.ordering.menucart.rv.data.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import java.io.Serializable

/**
 * A plain cart dialog: texts, its two buttons, whether a tap outside dismisses it, and what the
 * cart does after the positive button.
 */
data class CartDialogData(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @Expose
    @SerializedName("positive_button_text")
    val positiveButtonText: String? = null,
    @Expose
    @SerializedName("negative_button_text")
    val negativeButtonText: String? = null,
    @Expose
    @SerializedName("is_cancellable")
    val isCancellable: Boolean = true,
    @Expose
    @SerializedName("next_action")
    val nextActionType: NextActionType? = null
) : Serializable
