/*
 * Checks that collapsing the TV show detail page's app bar moves its title to the bar. The bar
 * title starts GONE, and the app bar is collapsed with no animation. After the collapse, the bar
 * title must be VISIBLE and the bottom sheet title's alpha must be below 0.1.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import android.view.View
import com.application.zomato.R
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TvShowDetailActivityTest {

    @Test
    fun collapsingTheHeaderFadesTheTitleAndMovesItToTheBar() {
        val activity = Robolectric.buildActivity(TvShowDetailActivity::class.java).setup().visible().get()
        val barTitle = activity.requireViewById<View>(R.id.tv_show_bar_title)
        assertEquals(View.GONE, barTitle.visibility)

        activity.requireViewById<AppBarLayout>(R.id.tv_show_app_bar).setExpanded(false, false)
        // The main looper is drained so any work queued by the collapse runs before the checks.
        ShadowLooper.idleMainLooper()

        assertEquals(View.VISIBLE, barTitle.visibility)
        assertTrue(activity.bottomSheetTitle.alpha < 0.1f)
    }
}
