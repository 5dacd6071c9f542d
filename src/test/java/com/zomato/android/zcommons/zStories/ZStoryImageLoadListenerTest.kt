/*
 * Checks that ZStoryImageLoadListener's image-ready callback starts a type-4 story page's progress
 * animator only while the page is resumed. A paused page gets its animator when it resumes, and a
 * second callback leaves the running animator in place.
 */
package com.zomato.android.zcommons.zStories

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZStoryImageLoadListenerTest {

    @Test
    fun theFirstImageLoadStartsTheProgressOnceAndAPausedPageWaits() {
        // setup() drives the activity to the resumed state, so the fragment added next is live as
        // soon as commitNow returns.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = ZStoryFragmentType4().apply { arguments = bundleOf(ZStoryFragmentType2.ARG_STORY to ZStoryType4Data(duration = 3)) }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Pausing first means the image callback below reaches a page that is not running, and the
        // assertion expects no animator yet.
        controller.pause()
        ZStoryImageLoadListener(fragment).onResourceReady(null, null)
        assertNull(fragment.progressAnimator)

        // The page comes back with its image in, and the story's 3 s run from there.
        controller.resume()
        val animator = fragment.progressAnimator!!
        // The story data's duration of 3 becomes 3 × 1000 = 3000 ms on the animator.
        assertEquals(3000L, animator.duration)
        ZStoryImageLoadListener(fragment).onResourceReady(null, null)
        // assertSame, not equality: a repeated image callback must keep the same animator instance
        // rather than start a new one.
        assertSame(animator, fragment.progressAnimator)
    }
}
