/*
 * Checks that ZomatoVideoPlayerView, once attached to an activity and asked to play a local asset
 * URI, puts a TextureView into its player container and hides its overlay. Releasing the view
 * model then empties the container again.
 */
package com.zomato.android.zmediakit.video.view

import android.app.Activity
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZomatoVideoPlayerViewTest {

    @Test
    fun playVideoStartsAnExoPlayerInTheContainerAndHidesTheOverlay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ZomatoVideoPlayerView(activity)
        activity.setContentView(view)
        view.playVideo("file:///android_asset/clip.mp4")
        // Idling the main looper runs any work that playVideo posted, so the container and overlay
        // are settled before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        val container: ViewGroup = view.requireViewById(R.id.zomato_video_player_container)
        assertTrue(container.getChildAt(0) is TextureView)
        // Right after start the view model reports -1 here, not a real clip length.
        assertEquals(-1L, view.viewModel.getDurationMs())
        assertEquals(View.GONE, view.overlayView?.visibility)
        view.viewModel.release()
        // Release must detach the TextureView, which leaves the container with no children.
        assertEquals(0, container.childCount)
    }
}
