package payments.zomato.paymentkit.basePaymentHelper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Why a cart payment failed: the message for the user and, where set, what the cart does next.
 */
data class CartPaymentFailureData(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("next_action")
    val nextActionType: NextActionType? = null
) : Serializable
