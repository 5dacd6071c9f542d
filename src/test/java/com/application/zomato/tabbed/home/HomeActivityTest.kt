package com.application.zomato.tabbed.home

import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.tabbed.fragment.TestFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun startsThroughZomatoAppAndShowsTheFirstTab() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        assertSame(activity.application, ZomatoApp.instance)
        val tabs: BottomNavigationView = activity.requireViewById(R.id.home_bottom_navigation)
        assertEquals("Test", tabs.menu.getItem(0).title.toString())
        val shown = activity.supportFragmentManager.findFragmentById(R.id.home_container)
        assertTrue(shown is TestFragment)
        assertTrue(shown!!.requireView().isAttachedToWindow)
    }
}
