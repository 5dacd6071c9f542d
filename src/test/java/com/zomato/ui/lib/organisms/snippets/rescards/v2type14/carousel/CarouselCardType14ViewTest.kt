/*
 * Checks that CarouselCardType14View marks its carousel data preloaded after media is shown.
 * Calling onMediaShown(1) with three video items leaves preloadProcessCompleted false. The flag
 * becomes true once the main looper runs its posted work.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import android.app.Activity
import android.os.Looper
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarouselCardType14ViewTest {

    @Test
    fun shownMediaMarksTheCarouselPreloaded() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CarouselCardType14View(activity)
        activity.setContentView(view)
        val data = ZV2ResCardCarouselData14(List(3) { MediaSnippetType1Data(Media(type = "video")) })
        view.carouselData = data

        view.onMediaShown(1)
        // The flag is still false right after the call, so the marking happens in work posted to
        // the main looper, not inline.
        assertFalse(data.preloadProcessCompleted)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(data.preloadProcessCompleted)
    }
}
