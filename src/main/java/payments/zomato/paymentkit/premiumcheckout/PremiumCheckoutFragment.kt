/*
 * Loads the header's Lottie animation from the URL in the fragment's arguments and races it
 * against a delayed runnable on a main-thread handler; a failure hides the view through the
 * onFailure callback. The success listener, the failure listener and the delayed runnable share
 * two boolean refs, and once isLottieTimeout is set both listeners do nothing. The listeners are
 * kept in fields so that onDestroyView can detach them from the task and drop pending callbacks,
 * which stops a late result from reaching a destroyed view.
 */
package payments.zomato.paymentkit.premiumcheckout

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.zomato.android.zcommons.utils.MultiActionRunnable
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData
import kotlin.jvm.internal.Ref

/**
 * The premium checkout's header animation: it plays once its Lottie loads, and is hidden when the
 * load fails or takes longer than [LOTTIE_TIMEOUT_MS].
 */
class PremiumCheckoutFragment : Fragment() {

    var lottieCompositionTask: LottieTask<LottieComposition>? = null

    /**
     * Bound to the main looper so the timeout runnable runs on the UI thread; onDestroyView clears
     * its queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var lottieSuccessListener: LottieSuccessListener? = null

    private var lottieFailureListener: LottieFailureListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZLottieAnimationView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an AnimationData argument nothing loads and the view stays as created.
        val animationData = arguments?.getSerializable(ARG_ANIMATION) as? AnimationData ?: return
        loadLottie(view as ZLottieAnimationView, animationData) { view.visibility = View.GONE }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        // Detaching the listeners stops the still-running task from calling into this fragment's
        // view after it is gone.
        lottieSuccessListener?.let { lottieCompositionTask?.removeListener(it) }
        lottieFailureListener?.let { lottieCompositionTask?.removeFailureListener(it) }
        lottieSuccessListener = null
        lottieFailureListener = null
        super.onDestroyView()
    }

    private fun loadLottie(lottieView: ZLottieAnimationView, animationData: AnimationData, onFailure: () -> Unit) {
        // Refs let the lambdas and the delayed runnable share the same flags; isLottieLoaded is
        // set by the success listener and handed to the runnable.
        val isLottieTimeout = Ref.BooleanRef()
        val isLottieLoaded = Ref.BooleanRef()
        val successListener = LottieSuccessListener {
            isLottieLoaded.element = true
            if (!isLottieTimeout.element) {
                lottieView.setComposition(it)
                lottieView.playAnimation()
            }
        }
        // A failure that arrives after the timeout flag is set is neither logged nor passed to
        // onFailure.
        val failureListener = LottieFailureListener { if (!isLottieTimeout.element) handleLottieFailure(it, onFailure) }
        lottieSuccessListener = successListener
        lottieFailureListener = failureListener
        lottieCompositionTask = LottieCompositionFactory.fromUrl(requireContext(), animationData.url)
            .addListener(successListener)
            .addFailureListener(failureListener)
        handler.postDelayed(
            MultiActionRunnable(
                isLottieTimeout, this, successListener, failureListener, lottieView, isLottieLoaded,
                animationData, onFailure, 1
            ),
            LOTTIE_TIMEOUT_MS
        )
    }

    fun handleLottieFailure(e: Throwable, onFailure: () -> Unit) {
        AtomicLibProviderHolder.atomicLibProvider?.logException(e)
        onFailure()
    }

    companion object {
        const val ARG_ANIMATION = "animation"
        const val LOTTIE_TIMEOUT_MS = 5000L
    }
}
