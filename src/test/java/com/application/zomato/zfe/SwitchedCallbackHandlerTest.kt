/*
 * Tests SwitchedCallbackHandler, whose constructor number picks what its calls do. Built with 0,
 * 18, 19 or 20, fromBundle should rebuild a Timeline.Window, a HeartRating, a
 * MediaItem.LiveConfiguration, or a rating of whatever type the bundle names, each equal to the
 * ExoPlayer object that was bundled. Built with 17, invoke hands a Player.Listener an
 * ExoPlaybackException that wraps an ExoTimeoutException. Built with 14, onCompleted sets
 * CodelessManager's enabled flag to the value it is given.
 */
package com.application.zomato.zfe

import android.os.Bundle
import com.facebook.appevents.codeless.CodelessManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoTimeoutException
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.Timeline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchedCallbackHandlerTest {

    @Test
    fun rebuildsExoPlayerObjectsFromTheirBundlesByMode() {
        assertEquals(HeartRating(true), SwitchedCallbackHandler(18).fromBundle(HeartRating(true).toBundle()))
        val live = MediaItem.LiveConfiguration(1_000, 500, 2_000, 0.9f, 1.1f)
        assertEquals(live, SwitchedCallbackHandler(19).fromBundle(live.toBundle()))
        val rating = SwitchedCallbackHandler(20)
        assertEquals(StarRating(4, 2.5f), rating.fromBundle(StarRating(4, 2.5f).toBundle()))
        assertEquals(ThumbRating(), rating.fromBundle(ThumbRating().toBundle()))
        // isPlaceholder is not one of set's arguments, so it is assigned afterwards to make the
        // round trip cover that field too.
        val window = Timeline.Window().set(
            Timeline.Window.SINGLE_WINDOW_UID, MediaItem.Builder().setMediaId("clip-1").build(), null,
            10, 20, 30, true, false, live, 40, 50, 0, 2, 60
        )
        window.isPlaceholder = true
        assertEquals(window, SwitchedCallbackHandler(0).fromBundle(window.toBundle()))
    }

    @Test
    fun anUnknownRatingTypeIsRefused() {
        // Integer.toString(0, 36) is "0". The bundle holds 7 under that key, a rating type the
        // handler refuses with the message asserted below.
        val bundle = Bundle().apply { putInt(Integer.toString(0, 36), 7) }
        val error = assertThrows(IllegalArgumentException::class.java) { SwitchedCallbackHandler(20).fromBundle(bundle) }
        assertEquals("Encountered unknown rating type: 7", error.message)
    }

    @Test
    fun playerListenerGetsATimeoutErrorAndCodelessFollowsTheFeature() {
        var error: PlaybackException? = null
        SwitchedCallbackHandler(17).invoke(object : Player.Listener {
            override fun onPlayerError(e: PlaybackException) { error = e }
        })
        assertTrue((error as ExoPlaybackException).unexpectedException is ExoTimeoutException)

        // CodelessManager keeps its flag in a private static AtomicBoolean, read here by
        // reflection; get(null) works because the field is static.
        val codelessEnabled = CodelessManager::class.java.getDeclaredField("isCodelessEnabled")
            .apply { isAccessible = true }.get(null) as AtomicBoolean
        SwitchedCallbackHandler(14).onCompleted(true)
        assertTrue(codelessEnabled.get())
        SwitchedCallbackHandler(14).onCompleted(false)
        assertFalse(codelessEnabled.get())
    }
}
