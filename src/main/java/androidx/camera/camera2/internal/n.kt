package androidx.camera.camera2.internal

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.core.impl.TagBundle
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Completes [completer] with the first capture result whose session update id has reached
 * [sessionUpdateId]; the listener is removed once it answers true.
 */
class n(
    private val sessionUpdateId: Long,
    private val completer: CallbackToFutureAdapter.Completer<Any?>
) : Camera2CameraControlImpl.CaptureResultListener {

    override fun onCaptureResult(captureResult: TotalCaptureResult): Boolean {
        val tag = captureResult.request.tag as? TagBundle ?: return false
        val updateId = tag.getTag(Camera2CameraControlImpl.TAG_SESSION_UPDATE_ID) as? Long ?: return false
        if (updateId < sessionUpdateId) return false
        completer.set(null)
        return true
    }
}
