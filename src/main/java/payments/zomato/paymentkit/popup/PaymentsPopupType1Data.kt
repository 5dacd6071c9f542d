/*
 * Holds a payments popup's positive button action, read from the JSON key positive_action; null
 * when absent.
 */
package payments.zomato.paymentkit.popup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class PaymentsPopupType1Data(
    @Expose
    @SerializedName("positive_action")
    val positiveAction: ActionItemData? = null
) : Serializable
