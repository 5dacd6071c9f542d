package payments.zomato.paymentkit.basePaymentHelper

/**
 * What the cart does once the user dismisses a payment dialog.
 */
enum class NextActionType {
    CLOSE_CART
}
