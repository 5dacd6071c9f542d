package com.zomato.dining.dining360.view

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Dining360ActivityTest {

    @Test
    fun tappingTheOverlayHidesTheOverlayViews() {
        val activity = Robolectric.buildActivity(Dining360Activity::class.java).setup().get()
        listOf(activity.topView, activity.bottomView, activity.overlayView).forEach { it?.visibility = View.VISIBLE }
        activity.overlayView!!.performClick()
        listOf(activity.topView, activity.bottomView, activity.overlayView).forEach { assertEquals(View.GONE, it?.visibility) }
    }
}
