/*
 * Runs one of two deferred jobs chosen by kind. Every input comes in as an untyped constructor
 * argument and is cast back inside run. Kind 0 renders a view into a bitmap, detaches the view,
 * reports success and may share the image. Any other kind ends a Lottie load once a timeout fires.
 * What each slot holds depends on kind, so callers must pass the matching types, or run fails with
 * a ClassCastException.
 */
package com.zomato.android.zcommons.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.ClickFlowType
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.ApiCallListener
import com.zomato.ui.atomiclib.data.image.AnimationData
import java.io.File
import java.util.concurrent.TimeoutException
import kotlin.Function0
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.premiumcheckout.LottieFailureListener
import payments.zomato.paymentkit.premiumcheckout.LottieSuccessListener
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutFragment

/**
 * Slots are reused across kinds: for kind 0, primary is the view and payload the screenshot data;
 * otherwise primary and secondary are BooleanRef holders whose element this class reads or sets.
 */
class MultiActionRunnable(
    private val primary: Any?,
    private val host: Any?,
    private val callback: Any?,
    private val payload: Any?,
    private val tag: Any?,
    private val secondary: Any?,
    private val extra: Any?,
    private val extraTwo: Any?,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Screenshot of the view, optionally shared; failure action when the view has no size
                val targetView = primary as View
                val screenshotActionData = payload as ScreenshotActionData
                val kitTag = tag as String
                val clickFlowType = extra as ClickFlowType
                val context = host as Context?
                val apiCallListener = callback as ApiCallListener?
                if (targetView.height != 0 && targetView.width != 0) {
                    // ARGB_8888 takes four bytes per pixel, so a 1080 by 1920 view needs 1080 ×
                    // 1920 × 4 = 8,294,400 bytes, about 8.3 MB.
                    val bitmap: Bitmap = Bitmap.createBitmap(
                        targetView.width,
                        targetView.height,
                        Bitmap.Config.ARGB_8888
                    )
                    // Drawing onto a Canvas backed by the bitmap copies the view's current
                    // rendering, and this happens before the view is detached below.
                    targetView.draw(Canvas(bitmap))

                    (context as? FragmentActivity)?.let {
                        // The view is removed from its parent only while the host activity is
                        // alive; with a non-activity context it stays attached.
                        if (!it.isDestroyed && !it.isFinishing)
                            (targetView.parent as? ViewGroup)?.removeView(targetView)
                    }
                    // Success is reported with null before any sharing, so the listener never
                    // receives the bitmap through this call.
                    apiCallListener?.onSuccess(null)

                    if (screenshotActionData.shouldShare) {
                        // Sharing requires a non-null host context, and the image folder is
                        // <filesDir>/images in app-internal storage.
                        val path = context!!.filesDir.toString()
                        ScreenshotShareHelper.shareBitmap(
                            context,
                            bitmap,
                            File("$path${File.separator}images"),
                            screenshotActionData.message
                                ?: "",
                            screenshotActionData.trackingDataList
                        )
                    }
                } else if (apiCallListener == null) {
                    // This branch runs for a zero-size view with no listener, so the
                    // apiCallListener passed below is always null. The failure action goes through
                    // the click handler registered under tag. If there is no handler or no failure
                    // action, nothing happens.
                    screenshotActionData.failureActionItemData?.let { failureActionItemData ->
                        ClickActionHandlerRegistry.getHandler(kitTag)?.apply {
                            handleClickAction(
                                actionItemData = failureActionItemData,
                                actionCallbackHandler = extraTwo as ActionCallbackHandler?,
                                actionId = null,
                                apiCallListener = apiCallListener,
                                actionHandler = secondary as ((ActionItemData, UniversalRvData?, Any?) -> Unit)?,
                                context = context,
                                flowType = clickFlowType
                            )
                        }
                    }
                } else {
                    // A zero-size view with a listener only reports failure, and the failure
                    // action is not run.
                    apiCallListener.onFailure(null)
                }
            }
            else -> {
                // Lottie load timed out: detach the listeners and report the timeout if nothing loaded
                val isLottieTimeout = primary as Ref.BooleanRef
                // Other kinds expect: host is the fragment, callback and payload are the two
                // listeners, tag is the view, extra is AnimationData, and extraTwo is a Function0.
                val fragment = host as PremiumCheckoutFragment
                val lottieSuccessListener = callback as LottieSuccessListener
                val lottieFailureListener = payload as LottieFailureListener
                val lottieView = tag as ZLottieAnimationView
                val isLottieLoaded = secondary as Ref.BooleanRef
                val animationData = extra as AnimationData
                // The flag is set before the listeners are detached, so any other holder of this
                // ref can read that the timeout fired.
                isLottieTimeout.element = true
                // If the fragment has no composition task, detaching is skipped.
                fragment.lottieCompositionTask?.removeListener(lottieSuccessListener)
                fragment.lottieCompositionTask?.removeFailureListener(lottieFailureListener)
                // A running animation is stopped whether or not loading finished.
                lottieView.cancelAnimation()
                // Failure is reported only while the loaded flag is still false. If it was set to
                // true before this ran, nothing more happens.
                if (!isLottieLoaded.element) {
                    // The exception message carries the animation URL, and extraTwo is passed on
                    // for the failure handling.
                    fragment.handleLottieFailure(
                        TimeoutException(
                            "Lottie timeout ${
                                animationData.url
                            }"
                        ),
                        extraTwo as Function0<Unit>
                    )
                }
            }
        }
    }
}
