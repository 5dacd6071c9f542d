/*
 * Dispatches a single Runnable to one of thirty deferred actions, chosen by an integer fixed at
 * construction and applied to a target object that run casts to the type that case expects. The
 * actions reach into menus, camera, media, work scheduling, animation, payment and chat setup
 * code, each in its own branch of one when expression. Kind 21 hands off to a private helper that
 * drives a ConstraintTrackingWorker: it loads the delegate worker, checks constraints and settles
 * the worker's future. The cases share no state beyond the two constructor fields, so each call to
 * run repeats the same action.
 */
package androidx.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.Surface

import androidx.appcompat.app.t
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.ProcessingCaptureSession
import androidx.camera.camera2.internal.o
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.VideoCapture
import androidx.camera.core.X
import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.ComputableLiveData
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSession
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.B
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.futures.AbstractFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.airbnb.lottie.LottieDrawable
import com.amazon.apay.hardened.activity.APayBrowserActivity
import com.amazon.apay.hardened.external.AmazonPayManager
import com.amazon.apay.hardened.external.model.APayError
import com.amazon.apay.hardened.external.model.APayRequestContext
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.app.chat.ZomatoChatInitInterface
import com.application.zomato.phoneverification.helper.OTPLoginTrackingHelper
import com.application.zomato.phoneverification.view.OTPVerificationActivity
import com.application.zomato.qrScanner.domain.QrScannerInteractor
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.routers.ShortlinkRouter
import com.library.zomato.chat.UnifiedChatHelper
import com.library.zomato.jumbo2.tables.OTPLoginMetrics
import com.library.zomato.ordering.utils.ZUtil
import com.zomato.android.locationkit.utils.LocationUtils2
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.chatsdk.chatcorekit.network.helpers.ChatNetworkPreferences
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreHelper
import com.zomato.chatsdk.chatuikit.init.ChatUiInit
import com.zomato.chatsdk.init.ChatCoreInitInterface
import com.zomato.chatsdk.init.ChatMqttInterface
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.init.ChatSdkConfig
import com.zomato.chatsdk.init.ChatUiBridgeProvider
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.NetworkConfig
import com.zomato.commons.network.NetworkModule
import com.zomato.library.paymentskit.ZomatoPaymentsClient
import com.zomato.library.paymentskit.models.PaymentsInitModel
import com.zomato.mqtt.init.MqttInit
import com.zomato.ui.atomiclib.init.AtomicInitializer

import java.io.InputStream
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicReference

import payments.zomato.paymentkit.paymentszomato.utils.PaymentsActivityUtils
import payments.zomato.paymentkit.paymentszomato.utils.PaymentsClient
import payments.zomato.paymentkit.wallets.activity.WalletActivity

import timber.log.Timber

// Runs one of several deferred actions on the target, picked by kind.
class b_2(target: Any, id: Int) :
    Runnable {
    /**
     * Object the chosen action works on; its type is checked only by the cast inside run, so
     * pairing a kind with the wrong target fails there with a cast exception.
     */
    val target: Any
    /**
     * Selects the branch of run: 0 through 28 each have a case, and every other value, negatives
     * included, falls to the shortlink branch.
     */
    val kind: Int

    /**
     * Both fields are set once here and never reassigned, so a given instance always performs the
     * same action on the same object.
     */
    init {
        this.target = target
        this.kind = id
    }

    /**
     * Most cases cast with `!!` or to a non-null type, so a null target makes run throw instead of
     * doing nothing.
     */
    override fun run() {
        when (this.kind) {
            0 -> (target as ComponentActivity?)!!.invalidateMenu()
            1 -> j_2.a(target as j_2)
            2 -> {
                val collapseItem =
                    (target as Toolbar?)!!.P
                val item: MenuItemImpl? =
                    collapseItem?.b
                // When the lookup finds no item, the case ends without effect.
                if (item != null) {
                    item.collapseActionView()
                }
            }

            3 -> {
                val controller: o =
                    target as o
                controller.e(controller.l.h)
            }

            4 -> (target as androidx.camera.camera2.internal.B.c_2?)!!.h.c()
            // Removes the surface from a collection held statically on ProcessingCaptureSession,
            // so the change is visible to every session that reads it.
            5 -> ProcessingCaptureSession.p.remove(
                target as DeferrableSurface
            )

            6 -> (target as X).e()
            // The AtomicReference is read when run executes, not when the Runnable is built, so it
            // sees whatever was stored last; if it holds null, the cast to a non-null type throws.
            7 -> ((target as AtomicReference<*>?)!!.get()
                    as CallbackToFutureAdapter.a_2<Any?>)
                .a(null)

            // Passes true to cancel, so a computation that is already running may be interrupted.
            8 -> (target as SurfaceRequest?)!!.e.cancel(true)
            // quitSafely lets messages already queued on the looper finish before it stops; the
            // call with true afterwards happens only when F_2 is set.
            9 -> {
                val videoCapture: VideoCapture? =
                    target as VideoCapture?
                videoCapture!!.t_2.quitSafely()
                videoCapture.D()
                if (videoCapture.F_2 != null) {
                    videoCapture.E(true)
                }
            }

            10 -> {
                val computableLiveData: ComputableLiveData<*> =
                    target as ComputableLiveData<*>
                // hasActiveObservers is read before the flag is touched, and compareAndSet runs
                // first in the condition, so the flag flips to true even without observers;
                // execute happens only on the call that flips it while observers are active, and
                // later calls see true and skip.
                val hasActiveObservers: Boolean = computableLiveData.b.hasActiveObservers()
                if (computableLiveData.c.compareAndSet(
                        false,
                        true
                    ) && hasActiveObservers
                ) {
                    computableLiveData.a.execute(computableLiveData.e)
                }
            }

            11 -> {
                val sessionReference: DefaultDrmSessionManager.d_2 =
                    target as DefaultDrmSessionManager.d_2
                // Flag c makes this release run at most once: the first call sets it to true at
                // the end, and any repeat finds it set and does nothing.
                if (!sessionReference.c) {
                    val drmSession: DrmSession? = sessionReference.b
                    if (drmSession != null) {
                        // Passes the stored value a to the session only when a session is present;
                        // the reference is still removed from the owning manager's n_2 either way.
                        drmSession.f(sessionReference.a)
                    }
                    sessionReference.`this$0`.n_2.remove(sessionReference)
                    sessionReference.c = true
                }
            }

            12 -> {
                val stop: androidx.media3.exoplayer.mediacodec.g_2 =
                    target as androidx.media3.exoplayer.mediacodec.g_2
                // The counter is changed only while holding the lock on a, so concurrent runs
                // count down one at a time; nothing happens once l is true.
                synchronized(stop.a) {
                    if (!stop.l) {
                        stop.k -= 1
                        // With k at 1 the decrement gives 0 and a() is called; with k at 0 it
                        // gives -1 and b receives an IllegalStateException; any result above 0
                        // just waits for further calls.
                        if (stop.k <= 0) {
                            if (stop.k < 0) {
                                stop.b(IllegalStateException())
                            } else {
                                stop.a()
                            }
                        }
                    }
                }
            }

            13 -> {
                val requirements: androidx.media3.exoplayer.scheduler.a_2.c_2 =
                    target as androidx.media3.exoplayer.scheduler.a_2.c_2
                val scheduler: androidx.media3.exoplayer.scheduler.a_2 =
                    requirements.`this$0`
                // The mask keeps the two lowest bits of f, so f = 2 or f = 3 passes while f = 4
                // does not, and g must also be non-null.
                if (scheduler.g != null && (scheduler.f and 3) != 0) {
                    scheduler.a()
                }
            }

            14 -> (target as androidx.media3.exoplayer.source.s?)!!.w()
            15 -> {
                val sphericalSurfaceView: androidx.media3.exoplayer.video.spherical.g_2? =
                    target as androidx.media3.exoplayer.video.spherical.g_2?
                val surface: Surface? = sphericalSurfaceView!!.h
                // Listeners are told only when a surface existed, and this happens before that
                // surface is released below.
                if (surface != null) {
                    for (listener in sphericalSurfaceView.a) {
                        listener.f()
                    }
                }
                // The texture is released before the surface and both fields are cleared, so a
                // second run finds nulls and neither notifies nor releases anything.
                val surfaceTexture: SurfaceTexture? = sphericalSurfaceView.g
                surfaceTexture?.release()
                surface?.release()
                sphericalSurfaceView.g = null
                sphericalSurfaceView.h = null
            }

            16 -> (target as androidx.media3.ui.d_2?)!!.f(false)
            17 -> (target as androidx.media3.ui.h_2?)!!.o()
            18 -> (target as androidx.media3.ui.p).m.start()
            19 -> {
                val worker: CoroutineWorker =
                    target as CoroutineWorker
                // The instanceof test on the future's internal value decides; for any other value
                // the worker is left untouched.
                if (worker.f.a is AbstractFuture.b_2) {
                    worker.e.c(null)
                }
            }

            20 -> androidx.work.impl.background.systemalarm.d_2.c(
                target as androidx.work.impl.background.systemalarm.d_2
            )
            // Kind 21 casts the target to ConstraintTrackingWorker inside the helper, not here.
            21 -> constrainedDelegate()
            22 -> com.airbnb.lottie.utils.a_2.b(target as InputStream?)
            23 -> {
                val lottieDrawable: LottieDrawable =
                    target as LottieDrawable
                val semaphore: Semaphore =
                    lottieDrawable.R
                val compositionLayer: com.airbnb.lottie.model.layer.c_2? =
                    lottieDrawable.r
                // Without a composition layer, no permit is taken and nothing is drawn or posted.
                if (compositionLayer != null) {
                    try {
                        // Holding the semaphore while setting progress keeps this update from
                        // overlapping other holders of the same permit; the finally block releases
                        // it on every path.
                        semaphore.acquire()
                        compositionLayer.s(lottieDrawable.b.d())
                        if (LottieDrawable.Y && lottieDrawable.M) {
                            // The main-looper Handler and its Runnable are created once and then
                            // reused for every later post.
                            if (lottieDrawable.S == null) {
                                lottieDrawable.S = Handler(Looper.getMainLooper())
                                lottieDrawable.T =
                                    androidx.activity.h_2(lottieDrawable, 18)
                            }
                            lottieDrawable.S.post(lottieDrawable.T)
                        }
                    } catch (e: InterruptedException) {
                        // interrupted while waiting: this update is skipped
                    } finally {
                        semaphore.release()
                    }
                }
            }

            24 -> {
                val companion =
                    APayBrowserActivity.g
                val aPayBrowserActivity =
                    target as APayBrowserActivity
                // Logs the client id before the charge request, so the id is recorded even if the
                // request fails.
                Timber.c("Init charge Context ClientID:", aPayBrowserActivity.Yf())
                try {
                    // Only APayError is caught, so any other exception from building the context
                    // or starting the charge propagates out of run.
                    com.amazon.apay.hardened.manager.a_2.a(
                        aPayBrowserActivity
                    ).c(
                        APayRequestContext.create(
                            aPayBrowserActivity,
                            aPayBrowserActivity.Yf(),
                            AmazonPayManager.customTabsIntent
                        ),
                        aPayBrowserActivity.a.d
                    )
                } catch (e2: APayError) {
                    // On failure the error is recorded, reported to the activity as a
                    // browsing-experience error, and the activity is finished, closing the browser
                    // screen.
                    com.amazon.apay.hardened.manager.b_2.a(
                        "PaymentFailure",
                        "KUBER_HARDENED_SDK.CHARGE_OPERATION"
                    )
                    aPayBrowserActivity.dg(
                        APayError.ErrorType.BROWSING_EXPERIENCE,
                        "START_BROWSING_ERROR",
                        e2.message,
                        e2
                    )
                    aPayBrowserActivity.finish()
                }
            }

            25 -> {
                val companion2 =
                    ZomatoApp.instance
                val zomatoApp =
                    target as ZomatoApp
                // The static application and interface fields are assigned before the
                // getApplication calls that follow, and that order is kept through this block.
                UnifiedChatHelper.application = ZomatoApp.instance
                val initInterface =
                    ZomatoChatInitInterface(zomatoApp.chatDependencyProvider)
                ChatSdk.applicationContext = ZomatoApp.instance
                ChatSdk.initInterface = initInterface
                BasePreferencesManager.initialize(
                    ChatSdk.getApplication()
                )
                // Registers click actions under the key "CHAT", the same key later passed to
                // NetworkModule.
                ClickActionHandlerRegistry.register(
                    "CHAT",
                    ChatSdkConfig
                )
                val appContext: Application = ChatSdk.getApplication()
                // only installs the default interface when none is set yet
                var defaultInitInterface: ChatCoreInitInterface? = null
                if (com.google.android.play.core.appupdate.d_2.i == null) {
                    defaultInitInterface = ChatCoreInitInterface.DEFAULT
                }
                if (defaultInitInterface != null) {
                    com.google.android.play.core.appupdate.d_2.i = defaultInitInterface
                }
                // ChatCoreHelper gets its own new ChatCoreInitInterface instance, separate from
                // the DEFAULT one that may have been installed just above.
                ChatCoreHelper.initInterface = ChatCoreInitInterface()
                NetworkModule.initialize(
                    ChatSdk.getApplication(),
                    NetworkConfig(
                        ChatNetworkPreferences()
                    ),
                    "CHAT"
                )
                // The same application object is given to AtomicInitializer and ChatUiInit, and
                // the bridge provider is created fresh on each run.
                val uiApplication: Application = ChatSdk.getApplication()
                val bridgeProvider = ChatUiBridgeProvider()
                AtomicInitializer.application = uiApplication
                ChatUiInit.application = uiApplication
                ChatUiInit.bridgeProvider = bridgeProvider
                MqttInit.initInterface = ChatMqttInterface()
            }

            26 -> {
                val companion3 =
                    OTPVerificationActivity.Companion
                val otpActivity =
                    target as OTPVerificationActivity
                var stringExtra =
                    otpActivity.intent.getStringExtra("PHONE_VERIFICATION_TOOLBAR_TEXT")
                // Without the intent extra, the toolbar title falls back to the verification
                // string resource.
                if (stringExtra == null) {
                    stringExtra = ResourceUtils.getString(R.string.otp_verification)
                }
                // The skip label is wrapped in bold tags and parsed as HTML: through t.i on API 24
                // and above, otherwise through the one-argument Html.fromHtml.
                otpActivity.setupToolbar(
                    stringExtra,
                    if (Build.VERSION.SDK_INT >= 24) {
                        t.i(
                            "<b>" + ResourceUtils.getString(
                                R.string.skip
                            ) + "</b>"
                        )
                    } else {
                        Html.fromHtml(
                            "<b>" + ResourceUtils.getString(
                                R.string.skip
                            ) + "</b>"
                        )
                    },
                    ResourceUtils.getColor(R.color.sushi_color_black),
                    androidx.media3.ui.f_2(otpActivity, 9)
                )
                // Records a skip impression each time this runs, with every optional argument
                // null.
                OTPLoginTrackingHelper.trackEvent(
                    OTPLoginMetrics.EventName.EVENT_OTP_SKIP_IMPRESSION,
                    null,
                    null,
                    null,
                    null
                )
            }

            27 -> (target as QrScannerInteractor?)!!.isProcessing = false
            28 -> {
                val companion4 = DeepLinkRouter.deepLinkPaths
                val deepLinkRouter = target as DeepLinkRouter?
                val paymentsClient: PaymentsClient =
                    ZomatoPaymentsClient(
                        deepLinkRouter!!, PaymentsInitModel(
                            "DELIVERY",
                            "" + ZUtil.getUserId()
                        ), false
                    )
                var cityId: Int
                // getCurrentCity is called twice, once to test and once to read the id; with no
                // current city the id becomes -1 and is still sent to the wallet screen.
                if (LocationUtils2.LocationManager.getCurrentCity() != null) {
                    cityId =
                        LocationUtils2.LocationManager.getCurrentCity()!!.id
                } else {
                    cityId = -1
                }
                // The payments client is initialised before the activity lookup, so initialisation
                // has already happened even when the lookup then fails.
                paymentsClient.initialize()
                val activity: Activity? =
                    PaymentsActivityUtils.getActivity(deepLinkRouter)
                // With an activity, WalletActivity starts, the router is marked as having launched
                // and then finished; the return skips the throw below.
                if (activity != null) {
                    val intent = Intent(activity, WalletActivity::class.java)
                    intent.putExtra("city_id", cityId)
                    deepLinkRouter.startActivity(intent)
                    deepLinkRouter.hasLaunchedActivity = true
                    deepLinkRouter.finish()
                    return
                }
                // Reached only when no activity is found, turning a missing context into a crash.
                throw RuntimeException("[CRASH] Activity context not provided")
            }

            else -> {
                (target as ShortlinkRouter?)!!.handleShortlink()
            }
        }
    }

    /**
     * Settles the worker's future in exactly one of several ways: no change if it is already in
     * the b_2 state, Failure for a missing class name, delegate or work spec, Retry when
     * constraints are unmet, and otherwise the delegate's own outcome.
     */
    private fun constrainedDelegate() {
        val constraintTrackingWorker =
            this.target as ConstraintTrackingWorker
        if (constraintTrackingWorker.h.a is AbstractFuture.b_2) {
            return
        }
        val string =
            constraintTrackingWorker.b.b.b(
                "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"
            )
        val logger = androidx.work.f_2.a()
        // A null or empty class-name argument cannot name a delegate, so the worker fails at once.
        if (string.isNullOrEmpty()) {
            val tag = androidx.work.impl.workers.a_2.a
            logger.javaClass
            constraintTrackingWorker.h.i(ListenableWorker.Result.Failure())
            return
        }
        // The delegate is built from the stored class name with the worker's a and e values and
        // kept in i for the later steps.
        constraintTrackingWorker.i =
            constraintTrackingWorker.b.e.b(
                constraintTrackingWorker.a,
                string,
                constraintTrackingWorker.e
            )
        if (constraintTrackingWorker.i == null) {
            val tag = androidx.work.impl.workers.a_2.a
            logger.javaClass
            constraintTrackingWorker.h.i(ListenableWorker.Result.Failure())
            return
        }
        val workManagerImpl = B.e(constraintTrackingWorker.a)
        val workSpecDao = workManagerImpl.c.w()
        // The work spec is looked up by the worker id as a string; a missing row ends with
        // Failure.
        val workSpec = workSpecDao.s(constraintTrackingWorker.b.a.toString())
        if (workSpec == null) {
            constraintTrackingWorker.h.i(ListenableWorker.Result.Failure())
            return
        }
        val workConstraintsTracker = WorkConstraintsTracker(workManagerImpl.j)
        val constraintTracker =
            androidx.work.impl.constraints.e_2.a(
                workConstraintsTracker,
                workSpec,
                workManagerImpl.d.a(),
                constraintTrackingWorker
            )
        // The listener is added before the constraint check and runs on a SynchronousExecutor, so
        // it fires on whatever thread completes the future.
        constraintTrackingWorker.h.m(
            androidx.activity.h_2(constraintTracker, 17),
            SynchronousExecutor()
        )
        // Unmet constraints give Retry rather than Failure, so the work can be scheduled again.
        if (!workConstraintsTracker.a(workSpec)) {
            val tag = androidx.work.impl.workers.a_2.a
            logger.javaClass
            constraintTrackingWorker.h.i(ListenableWorker.Result.Retry())
            return
        }
        val tag = androidx.work.impl.workers.a_2.a
        val message = "Constraints met for delegate ".concat(string)
        logger.javaClass
        try {
            val delegate: ListenableWorker = constraintTrackingWorker.i!!
            // The delegate's future is observed on the executor from b.c, with a listener that
            // receives both this worker and that future.
            val future = delegate.c()
            future.m(
                androidx.appcompat.app.l_2(20, constraintTrackingWorker, future),
                constraintTrackingWorker.b.c
            )
        } catch (throwable: Throwable) {
            val failureTag = androidx.work.impl.workers.a_2.a
            // Flag g is read under the lock on f, so its value is consistent with writers that
            // take the same lock: false gives Failure and true gives Retry.
            synchronized(
                constraintTrackingWorker.f
            ) {
                if (!constraintTrackingWorker.g) {
                    constraintTrackingWorker.h.i(ListenableWorker.Result.Failure())
                } else {
                    constraintTrackingWorker.h.i(ListenableWorker.Result.Retry())
                }
            }
        }
    }
}
