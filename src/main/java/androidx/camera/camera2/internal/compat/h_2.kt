/*
 * Runs one of ten independent deferred actions, picked by the integer opcode, on a target and
 * three loosely typed values captured at construction and cast back to the types each branch needs
 * only when run executes. The branches cover camera capture callbacks, media source event
 * delivery, a notification permission prompt, event and transport scheduling, a delayed list
 * scroll, funnel tracking and a search bar animation teardown. A caller must pair each opcode with
 * values of the matching types, because a mismatch surfaces as a ClassCastException at run time,
 * not at construction. Any opcode outside 0 to 8 falls into the search bar branch.
 */
package androidx.camera.camera2.internal.compat

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.clevertap.android.sdk.events.EventGroup
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.ordering.home.bounceback.BounceBackManagerImpl
import com.library.zomato.ordering.home.bounceback.BounceBackScrollRunnable
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.communicator.CrystalCommunicator
import com.zomato.notifications.permission.NotificationPermissionFragment
import com.zomato.notifications.permission.NotificationPermissionFragmentData
import com.zomato.notifications.permission.NotificationPermissionUtils
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.lib.data.action.ScrollToItemActionData
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import org.json.JSONArray

/**
 * Runnable that runs one of several deferred actions, chosen by [opcode],
 * on the captured values.
 */
class h_2(
    @JvmField val target: Any?,
    @JvmField val value1: Any?,
    @JvmField val value2: Any?,
    @JvmField val value3: Any?,
    @JvmField val opcode: Int
) : Runnable {

    /**
     * Fixes the target to the literal funnel name and the opcode to 8, so running it calls
     * trackEvent with that name followed by the three given strings, any of which may be null.
     */
    constructor(value1: String?, value2: String?, value3: String?) :
        this("aerobar_funnel", value1, value2, value3, 8)

    /**
     * Nothing in this object changes here, so the same instance repeats its action each time it is
     * run or posted.
     */
    override fun run() {
        when (opcode) {
            // Opcode 0 hands a completed capture to the callback held in field a of the target, on
            // whichever thread executes this runnable.
            0 -> (target as f_2.b_2).a.onCaptureCompleted(
                value1 as CameraCaptureSession,
                value2 as CaptureRequest,
                value3 as TotalCaptureResult
            )
            // Opcode 1 is the failure counterpart of opcode 0 and reaches the same callback.
            1 -> (target as f_2.b_2).a.onCaptureFailed(
                value1 as CameraCaptureSession,
                value2 as CaptureRequest,
                value3 as CaptureFailure
            )
            2 -> {
                // Opcode 2 passes the dispatcher's fields a and b, then the two captured objects,
                // to k on the listener held in value1.
                val eventDispatcher = target as MediaSourceEventListener.EventDispatcher
                (value1 as MediaSourceEventListener).k(
                    eventDispatcher.a,
                    eventDispatcher.b,
                    value2 as androidx.media3.exoplayer.source.i_2,
                    value3 as androidx.media3.exoplayer.source.m
                )
            }
            3 -> {
                // Opcode 3 holds the activity only weakly so a queued prompt does not keep it
                // alive; the branch does nothing if the reference is null, its activity is gone,
                // finishing or destroyed, or shouldAskPermission returns false.
                val reference = target as WeakReference<*>?
                if (reference != null) {
                    val activity = (reference.get() as FragmentActivity?)
                        ?.takeIf { !it.isFinishing and !it.isDestroyed }
                    if (activity != null && NotificationPermissionUtils.shouldAskPermission()) {
                        // A null value1 is treated like false and takes the settings or runtime
                        // request path.
                        if (value1 as Boolean? == true) {
                            val communicator = value2 as CrystalCommunicator?
                            val fragmentManager = communicator?.getFragmentManager()
                            // If the communicator or its fragment manager is null, no popup is
                            // shown and onPermissionRequested is not recorded.
                            if (fragmentManager != null) {
                                NotificationPermissionFragment.show(
                                    fragmentManager,
                                    data = NotificationPermissionFragmentData(
                                        activity.getString(R.string.notification_permission_crystal_popup_title),
                                        NotificationTracking.NotificationEventSourceType.NOTIFICATION_PERMISSION_CRYSTAL_SCREEN
                                    )
                                )
                            }
                        } else {
                            // The reference is read and checked again before any activity is
                            // started from it.
                            val currentActivity = (reference.get() as FragmentActivity?)
                                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                            if (currentActivity != null) {
                                // On API 33 and above the permission is requested at run time:
                                // when y returns true the settings screen opens, otherwise the
                                // launcher requests POST_NOTIFICATIONS, and a null launcher
                                // requests nothing.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    try {
                                        if (androidx.security.crypto.a_2.y(currentActivity)) {
                                            currentActivity.startActivity(
                                                NotificationPermissionUtils.getNotificationSettingsIntent(currentActivity)
                                            )
                                        } else {
                                            (value3 as ActivityResultLauncher<String>?)
                                                ?.a("android.permission.POST_NOTIFICATIONS")
                                        }
                                    } catch (e: Throwable) {
                                        // Errors are logged rather than rethrown, so
                                        // onPermissionRequested below still runs.
                                        AtomicInitializer.logException(e)
                                    }
                                } else {
                                    try {
                                        val latestActivity = reference.get() as FragmentActivity?
                                        currentActivity.startActivity(
                                            if (latestActivity != null) {
                                                NotificationPermissionUtils.getNotificationSettingsIntent(latestActivity)
                                            } else {
                                                null
                                            }
                                        )
                                    } catch (e: Throwable) {
                                        AtomicInitializer.logException(e)
                                    }
                                }
                                // Recorded after either attempt whenever the activity was still
                                // alive, whether or not the attempt succeeded.
                                NotificationPermissionUtils.onPermissionRequested()
                            }
                        }
                    }
                }
            }
            4 -> {
                // Opcode 4 calls n on the target's field m with the context, event group and JSON
                // array, passing null as the fourth argument.
                val networkManager = (target as com.clevertap.android.sdk.events.c_2).m
                networkManager.n(value1 as Context, value2 as EventGroup, value3 as JSONArray, null)
            }
            5 -> {
                // Opcode 5 reports every outcome to the callback: null once the event is handed
                // off, or the exception that stopped it.
                val transportContext = value1 as TransportContext
                val callback = value2 as com.google.android.datatransport.g_2
                val event = value3 as EventInternal
                val scheduler = target as com.google.android.datatransport.runtime.scheduling.a_2
                val logger = com.google.android.datatransport.runtime.scheduling.a_2.f
                try {
                    val backend = scheduler.c.e(transportContext.b())
                    if (backend == null) {
                        // For a context named cct the message reads: Transport backend 'cct' is
                        // not registered.
                        val message = "Transport backend '" + transportContext.b() + "' is not registered"
                        logger.warning(message)
                        callback.b(IllegalArgumentException(message))
                    } else {
                        val decoratedEvent = backend.b(event)
                        // Success is reported as soon as the task is passed to f on the
                        // scheduler's field e, not after that task has run.
                        scheduler.e.f(androidx.camera.view.g_2(scheduler, transportContext, decoratedEvent))
                        callback.b(null)
                    }
                } catch (e: Exception) {
                    // Any Exception from the lookup, from decoration or from the hand-off is
                    // logged and then passed to the callback.
                    logger.warning("Error scheduling event " + e.message)
                    callback.b(e)
                }
            }
            6 -> {
                // Opcode 6 mirrors opcode 2 for the older listener type but forwards only the
                // dispatcher's field a.
                val windowIndex =
                    (target as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher).a
                (value1 as com.google.android.exoplayer2.source.MediaSourceEventListener).e(
                    windowIndex,
                    value2 as com.google.android.exoplayer2.source.t.a_2,
                    value3 as com.google.android.exoplayer2.source.p
                )
            }
            7 -> {
                val actionData = value1 as ScrollToItemActionData
                val manager = value2 as BounceBackManagerImpl
                // Opcode 7 scrolls by the item's height times the share to stay visible, minus the
                // size_40 dimension; at a height of 500 px and 0.3 that is 150 px minus that
                // dimension, and a null share gives a negative offset.
                val itemHeight = (target as RecyclerView.q).itemView.height.toFloat()
                val scrollOffset = itemHeight * (actionData.visibleViewPercentagePostScroll ?: 0.0f) -
                    ResourceUtils.getDimension(R.dimen.size_40)
                // A null lifecycle, or a state below RESUMED, skips the scroll, and a null handler
                // skips it too.
                val state = manager.lifecycle?.currentState
                if (state != null && state.isAtLeast(Lifecycle.State.RESUMED)) {
                    // The delay is given in seconds and posted in milliseconds, so 1.5 becomes
                    // 1500 and a null delay posts at once.
                    manager.handler?.postDelayed(
                        BounceBackScrollRunnable(manager, value3 as Int?, scrollOffset),
                        actionData.delay?.let { (it * 1000).toLong() } ?: 0L
                    )
                }
            }
            // Opcode 8 treats the target as the funnel name and forwards it with the three
            // strings.
            8 -> AeroBarTrackingHelper.trackEvent(
                target as String?,
                value1 as String?,
                value2 as String?,
                value3 as String?
            )
            else -> {
                val searchBar = target as VSearchBar
                val lottieFailureListener = value2 as Ref.ObjectRef<*>
                val completionCallback = value3 as Function0<*>
                // Any other opcode tears down the search bar animation: the null token clears
                // every pending callback and message on the bar's handler first, so no queued step
                // can run after the teardown.
                searchBar.handler.removeCallbacksAndMessages(null)
                val lottieView = searchBar.lottieView
                lottieView.visibility = View.GONE
                searchBar.lottieContainer.visibility = View.GONE
                searchBar.lottieOverlay.visibility = View.GONE
                // After the animation is cancelled, the failure listener held in the ref is passed
                // to e on value1, and only then is the completion callback invoked.
                lottieView.cancelAnimation()
                (value1 as com.airbnb.lottie.E<*>).e(lottieFailureListener.element as com.airbnb.lottie.A<Throwable>)
                completionCallback.invoke()
            }
        }
    }
}
