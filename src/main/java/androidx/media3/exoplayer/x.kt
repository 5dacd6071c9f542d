/*
 * Serves two roles. As a ListenerSet event it gives each Player.Listener the playWhenReady value
 * of the PlaybackInfo in b, with a as the reason. As a Play services failure listener it treats b
 * as an Activity and a as the request code.
 */
package androidx.media3.exoplayer

import android.app.Activity

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

class x : ListenerSet.Event<Any>, OnFailureListener {
    val b: Any?
    val a: Int

    // PlaybackInfo is package-private in Media3, so this constructor can be no wider than internal.
    internal constructor(b: PlaybackInfo?, a: Int) {
        this.b = b
        this.a = a
    }

    override fun invoke(listener: Any) {
        (listener as Player.Listener).onPlayWhenReadyChanged((b as PlaybackInfo).playWhenReady, a)
    }

    override fun onFailure(exception: Exception) {
        val activity = b as Activity
        // Only a ResolvableApiException gets a resolution attempt; if starting it throws, that
        // exception is tracked instead, and any other failure is tracked directly.
        if (exception is ResolvableApiException) {
            try {
                exception.startResolutionForResult(activity, a)
            } catch (sendException: Exception) {
                ChatTracker.trackException(sendException, true)
            }
        } else {
            ChatTracker.trackException(exception, true)
        }
    }

    // Used as a location settings failure listener; request code is 2
    constructor(b: BaseAppCompactActivity?) {
        this.b = b
        a = 2
    }
}
