/*
 * Runs one of many small callback or cleanup steps, chosen by an integer action id, with two
 * untyped slots (target and payload) as its inputs. run() switches on the id to one private
 * handler. Each handler casts both slots to the types that action expects and makes one short call
 * chain. No handler shares state with another, so the caller must pair each id with objects of the
 * matching types, or the cast throws ClassCastException when the runnable runs. Ids 0 to 22 reach
 * the handler of the same number, ids 23 to 28 reach runLambda31 to runLambda36, and any other id
 * falls to runDefault.
 */
package androidx.camera.camera2.internal

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.media.AudioTrack
import android.net.Uri
import android.util.Pair
import android.view.Surface
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.work.impl.utils.futures.AbstractFuture
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.npsreview.view.NpsReviewPageItemsFragment
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.tabbed.home.ShowPopupAnimatorListener
import com.application.zomato.zfe.ZFEOnboardingFragment
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.zomato.library.mediakit.reviews.writereview.view.WriteReviewItemView
import com.zomato.loginkit.model.LoginDetails
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZButtonItemVR

class DispatchRunnable(
    @JvmField val actionId: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    /**
     * Fixes the action id at 2 and stores the failure as target and the callback as payload, the
     * reverse of the parameter order; runLambda2 reads them that way.
     */
    constructor(callback: CameraCaptureCallback, failure: CameraCaptureFailure) : this(2, failure, callback)

    /**
     * Removes the payload callback from both collections reached through the controller's w field,
     * so it is dropped from each of them.
     */
    private fun runLambda0() {
        val controller = this.target as o
        val queue = controller.w
        val updateQueue = queue.a
        val captureCallback = this.payload as CameraCaptureCallback
        updateQueue.remove(captureCallback)
        queue.b.remove(captureCallback)
    }

    /**
     * The target must also be a Camera2CameraImpl control, because
     * TransportContextTask.attachCompleter casts its source to Camera2CameraControlImpl. The id
     * from s() becomes that task's nextRequestMs.
     */
    private fun runLambda1() {
        val controller = this.target as o
        val sessionUpdateId = controller.s()
        val context = CallbackToFutureAdapter.a(TransportContextTask(controller, sessionUpdateId))
        val executor = androidx.camera.core.impl.utils.executor.a_2.a()
        androidx.camera.core.impl.utils.futures.e_2.g(
            true,
            context,
            this.payload as CallbackToFutureAdapter.a_2,
            executor
        )
    }

    /**
     * Target holds the failure and payload holds the callback, matching the secondary constructor.
     */
    private fun runLambda2() {
        (this.payload as CameraCaptureCallback).c(target as CameraCaptureFailure)
    }

    private fun runLambda3() {
        val updates = this.payload as List<*>
        val impl = this.target as Camera2CameraImpl
        val queue = impl.h
        // The cast to ArrayList happens inside the try, so a List of another class fails before E
        // runs, yet h() on the queue still runs in finally.
        try {
            impl.E(updates as ArrayList<*>)
        } finally {
            queue.h()
        }
    }

    private fun runLambda4() {
        val callback = this.target as androidx.camera.camera2.internal.compat.f_2.c_2
        val session = this.payload as CameraCaptureSession
        callback.a.onReady(session)
    }

    /**
     * Calls e() on the target first, then on the payload only when the payload is not null.
     */
    private fun runLambda5() {
        (this.target as androidx.camera.core.X).e()
        val prev = this.payload as androidx.camera.core.X?
        prev?.e()
    }

    private fun runLambda6() {
        val capture = this.target as ImageCapture
        // The code 4 and a message naming the capture are passed unchanged to the callback's b,
        // which reports the failure instead of capturing.
        val exception = ImageCaptureException(4, "Not bound to a valid Camera [$capture]", null)
        (this.payload as ImageCapture.OnImageCapturedCallback).b(exception)
    }

    private fun runLambda7() {
        val processor = this.target as androidx.camera.core.P
        (this.payload as androidx.camera.core.impl.H.a_2).e(processor)
    }

    private fun runLambda8() {
        val listener = this.target as Preview.b_2
        listener.a(payload as SurfaceRequest)
    }

    private fun runLambda9() {
        // The target must satisfy both casts, so it has to implement SurfaceRequest.g_2 and
        // androidx.camera.view.m at once.
        val listener = (this.target as SurfaceRequest.g_2) as androidx.camera.view.m
        listener.a(this.payload as SurfaceRequest.f_2)
    }

    /**
     * Does nothing while the observer's a flag is false. A result whose b is null counts as a
     * value and goes to the callback's a. A non-null b counts as an error and takes the reset
     * branch.
     */
    private fun runLambda10() {
        val observer = this.target as LiveDataObservable.a_2
        if (observer.a.get()) {
            val result = this.payload as LiveDataObservable.b_2
            val errorData = result.b

            val hasError = (errorData != null)
            val callback = observer.b

            if (!hasError) {
                if (errorData != null) throw IllegalStateException("Result contains an error. Does not contain a value.")
                (callback as androidx.camera.view.j_2).a(result.a)
            } else {
                val handler = callback as androidx.camera.view.j_2

                // An error result drops any pending future and resets the stream state.
                val future = handler.e
                if (future != null) {
                    future.cancel(false)
                    handler.e = null
                }

                val streamState = PreviewView.StreamState.IDLE
                handler.b(streamState)
            }
        }
    }

    /**
     * Clears h and g only when h is the very same request object as the payload (reference
     * equality), so a different request stored there is kept. The listener l is notified and
     * cleared whether or not that happened.
     */
    private fun runLambda11() {
        val provider = this.target as androidx.camera.view.y
        val request = provider.h
        if (request != null && request === (this.payload as SurfaceRequest)) {
            provider.h = null
            provider.g = null
        }
        val listener = provider.l
        if (listener != null) {
            (listener as androidx.camera.view.n).b()
            provider.l = null
        }
    }

    /**
     * The empty synchronized block makes this thread wait until no other thread holds the
     * message's monitor before delivery starts.
     */
    private fun runLambda12() {
        val message = this.payload as androidx.media3.exoplayer.P

        try {
            synchronized(message) {
            }
            // c(true) is in finally, so it runs even when g throws. An ExoPlaybackException from g
            // is logged and then rethrown wrapped in a RuntimeException.
            try {
                message.a.g(message.e, message.f)
            } finally {
                message.c(true)
            }
        } catch (e: ExoPlaybackException) {
            androidx.media3.common.util.m.j("Unexpected error delivering message on external thread.", e)
            throw RuntimeException(e)
        }
    }

    private fun runLambda13() {
        val listenerImpl = this.target as androidx.media3.exoplayer.N.a_2
        val eventListener = listenerImpl.`this$0`.h

        // Holds the window index and the media period id.
        val mediaPeriodIdPair = this.payload as Pair<*, *>

        // Casting to Int unboxes the value, so a null first element throws here before the
        // listener is called.
        val windowIndex = mediaPeriodIdPair.first as Int
        val mediaPeriodId = mediaPeriodIdPair.second as androidx.media3.exoplayer.source.o.b_2

        eventListener.f(windowIndex, mediaPeriodId)
    }

    private fun runLambda14() {
        val audioTrack = this.target as AudioTrack
        val releasingConditionVariable = this.payload as ConditionVariable

        // Flush comes before release on the same track; the finally block runs even if either call
        // throws.
        try {
            audioTrack.flush()
            audioTrack.release()
        } finally {
            // Shuts the shared release executor down once no release is pending.
            releasingConditionVariable.e()
            synchronized(DefaultAudioSink.g0) {
                // The prefix decrement runs under the g0 lock, so the count stays consistent
                // across threads. With one pending release, i0 goes from 1 to 0, and the executor
                // is shut down and nulled.
                if (--DefaultAudioSink.i0 == 0) {
                    DefaultAudioSink.h0.shutdown()
                    DefaultAudioSink.h0 = null
                }
            }
        }
    }

    private fun runLambda15() {
        val listener = this.payload as DrmSessionEventListener

        val eventDispatcher = this.target as DrmSessionEventListener.EventDispatcher

        val windowIndex = eventDispatcher.a
        val mediaPeriodId = eventDispatcher.b

        // Passes the dispatcher's own a and b to the listener's m; the payload supplies only the
        // listener.
        listener.m(windowIndex, mediaPeriodId)
    }

    private fun runLambda16() {
        val eventDispatcher = this.target as androidx.media3.exoplayer.video.j_2.a_2
        val counters = this.payload as DecoderCounters

        eventDispatcher.b.E0(counters)
    }

    private fun runLambda17() {
        val eventDispatcher = this.target as androidx.media3.exoplayer.video.j_2.a_2
        val videoCodecName = this.payload as String

        eventDispatcher.b.u(videoCodecName)
    }

    private fun runLambda18() {
        val listener = this.target as androidx.media3.exoplayer.video.spherical.g_2

        val surfaceTexture = this.payload as SurfaceTexture

        // Builds a new Surface on every call for the given texture.
        val surface = Surface(surfaceTexture)

        val oldTexture = listener.g
        val oldSurface = listener.h

        listener.g = surfaceTexture
        listener.h = surface

        // Every output in a gets the new surface before the old pair is released, so no output
        // still holds a released surface when release runs.
        for (videoOutput in listener.a) {
            videoOutput.e(surface)
        }

        // The previous texture and surface are released after the switch.
        oldTexture?.release()
        oldSurface?.release()
    }

    private fun runLambda19() {
        val taskRunnable = this.target as Runnable
        val completionListener = this.payload as androidx.room.t

        try {
            // The payload's a() is in finally, so it runs whether the task completes or throws;
            // any exception still propagates.
            taskRunnable.run()
        } finally {
            completionListener.a()
        }
    }

    private fun runLambda20() {
        val layoutInfoConsumer = this.target as androidx.window.layout.i_2.c_2

        val newLayoutInfo = this.payload as androidx.window.layout.n

        layoutInfoConsumer.c.accept(newLayoutInfo)
    }

    private fun runLambda21() {
        val taskRunnable = this.target as androidx.work.impl.I

        val future = this.payload as com.google.common.util.concurrent.p

        // The future is cancelled when the task's own future was cancelled.
        if (taskRunnable.q.a is AbstractFuture.b_2) {
            // Passing true lets cancel interrupt the future's computation if it is already
            // running.
            future.cancel(true)
        }
    }

    private fun runLambda22() {
        val limiter = this.target as androidx.work.impl.background.greedy.d_2

        val token = this.payload as androidx.work.impl.u

        limiter.b.c(token, 3)
    }

    private fun runLambda31() {
        val client = this.target as ZomatoActivity

        // Login completion is forwarded only while the activity is neither finishing nor
        // destroyed; otherwise this runnable does nothing.
        if (client.isFinishing.not() && client.isDestroyed.not()) {
            client.loginNavigator.onLoginCompleted(
                client.loginSource,
                client.loginFlow,
                client.loginMode,
                client.loginTrigger,
                client.intent.extras,
                (this.payload as LoginDetails).shouldShowNotificationPermissionScreen,
                client.loginTrackingData
            )
        }
    }

    private fun runLambda32() {
        val itemsFragment = this.target as NpsReviewPageItemsFragment

        val parameter = this.payload as WriteReviewItemView

        val scrollView = itemsFragment.binding.scrollView
        NpsReviewPageItemsFragment.scrollToView(scrollView, parameter)
    }

    private fun runLambda33() {
        val router = this.target as DeepLinkRouter

        val uri = this.payload as Uri

        // Passes only the URI's query string, which is null for a URI without a query.
        router.launchIntent(null, QrCaptureActivity.createIntent(router, uri.query, null))
    }

    private fun runLambda34() {
        val layoutView = target as ConstraintLayout

        val activityInstance = this.payload as HomeActivity
        // Slides the layout back to translationY 0 over 150 ms with a fast-out-slow-in curve. The
        // listener is built with the payload activity.
        layoutView.animate()?.apply {
            duration = 150L
            val interpolator = FastOutSlowInInterpolator()
            setInterpolator(interpolator)
            translationY(0f)
            setListener(ShowPopupAnimatorListener(activityInstance))
        }
    }

    /**
     * Finds the button item in the adapter, updates its enabled state and
     * notifies the adapter about the change.
     */
    private fun runLambda35() {
        val myFragment = target as ZFEOnboardingFragment
        val adapter = myFragment.adapter
        val rvData = adapter?.items

        // Takes the first item that is a ZButtonItemRendererData; with no adapter, no items or no
        // such item, the let block is skipped.
        val buttonItem = rvData?.find { it is ZButtonItemRendererData } as UniversalRvData?

        buttonItem?.let {
            val positionInAdapter = myFragment.adapter?.items?.indexOf(buttonItem)

            val zButtonData = buttonItem as? ZButtonItemRendererData

            // A null payload calls setEnabled(null) but sends true in the change payload. For
            // example, false gives setEnabled(false) and EnabledStatePayload(null, false), while
            // null gives setEnabled(null) and EnabledStatePayload(null, true).
            val isEnabled =
                this.payload as Boolean?
            zButtonData?.zButtonItemData?.setEnabled(isEnabled)

            myFragment.adapter?.notifyItemChanged(
                positionInAdapter!!, ZButtonItemVR.EnabledStatePayload(
                    null,
                    isEnabled ?: true
                )
            )
        }

    }

    /**
     * Delivers each response to its request callback, then notifies the
     * batch callbacks.
     */
    private fun runLambda36() {
        @Suppress("UNCHECKED_CAST")
        val callbackResponsePairs = this.target as ArrayList<Pair<*, *>>

        val batchRequest = this.payload as GraphRequestBatch

        // Pairs are handled in list order, and every request callback gets its response before any
        // batch callback is told.
        callbackResponsePairs.forEach { pair ->

            val callback = pair.first as GraphRequest.b_2

            val response = pair.second as GraphResponse

            callback.a(response)
        }

        // Each batch callback in e receives the whole batch, not a single response.
        batchRequest.e.forEach { callback ->
            (callback as GraphRequestBatch.a_2).a(batchRequest)
        }
    }

    /**
     * Reached for any id outside 0 to 28. The target must implement both GraphRequestBatch.a_2 and
     * c_2, and the payload must cast to k_2, or the step throws before b() is called.
     */
    private fun runDefault() {
        val callback = this.target as GraphRequestBatch.a_2
        val task = this.payload as com.facebook.k_2
        val progressCallback = callback as GraphRequestBatch.c_2
        val batch = task.a
        progressCallback.b()
    }

    override fun run() {
        when (actionId) {
            0 -> runLambda0()
            1 -> runLambda1()
            2 -> runLambda2()
            3 -> runLambda3()
            4 -> runLambda4()
            5 -> runLambda5()
            6 -> runLambda6()
            7 -> runLambda7()
            8 -> runLambda8()
            9 -> runLambda9()
            10 -> runLambda10()
            11 -> runLambda11()
            12 -> runLambda12()
            13 -> runLambda13()
            14 -> runLambda14()
            15 -> runLambda15()
            16 -> runLambda16()
            17 -> runLambda17()
            18 -> runLambda18()
            19 -> runLambda19()
            20 -> runLambda20()
            21 -> runLambda21()
            22 -> runLambda22()
            23 -> runLambda31()
            24 -> runLambda32()
            25 -> runLambda33()
            26 -> runLambda34()
            27 -> runLambda35()
            28 -> runLambda36()
            else -> runDefault()
        }
    }
}
