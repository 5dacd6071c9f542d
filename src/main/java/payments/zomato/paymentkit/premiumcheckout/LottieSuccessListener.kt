/*
 * Adapts a Kotlin lambda to Lottie's result listener, handing each loaded composition to onLoaded.
 */
package payments.zomato.paymentkit.premiumcheckout

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class LottieSuccessListener(private val onLoaded: (LottieComposition) -> Unit) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) = onLoaded(result)
}
