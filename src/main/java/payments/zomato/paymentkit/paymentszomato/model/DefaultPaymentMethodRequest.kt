package payments.zomato.paymentkit.paymentszomato.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of the default payment method request.
 */
data class DefaultPaymentMethodRequest(
    @SerializedName("service_type")
    @Expose
    val serviceType: String? = null,
    @SerializedName("version")
    @Expose
    val version: String? = null
) : Serializable
