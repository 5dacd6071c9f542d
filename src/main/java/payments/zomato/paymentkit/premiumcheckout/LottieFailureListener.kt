/*
 * Adapts a Kotlin lambda to Lottie's failure listener, passing each load error to onFailed.
 */
package payments.zomato.paymentkit.premiumcheckout

import com.airbnb.lottie.LottieListener

class LottieFailureListener(private val onFailed: (Throwable) -> Unit) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) = onFailed(result)
}
