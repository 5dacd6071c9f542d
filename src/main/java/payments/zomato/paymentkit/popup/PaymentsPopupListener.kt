package payments.zomato.paymentkit.popup

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A payments popup's buttons; their actions go to [handler].
 */
class PaymentsPopupListener(val handler: Handler) {

    interface Handler {
        fun handleAction(action: ActionItemData?)
    }
}
