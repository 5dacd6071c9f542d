package payments.zomato.paymentkit.common

/**
 * State shared across the payment kit: whether Google Pay answered its readiness check (null before).
 */
object PaymentKitGlobals {
    @JvmStatic
    var isGpayReady: Boolean? = null
}
