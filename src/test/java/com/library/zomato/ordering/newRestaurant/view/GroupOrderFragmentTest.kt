/*
 * Opens the restaurant menu activity with a group order id and checks the group order fragment it
 * shows. The stub API server answers with a header, a checkout button, a member image and its
 * title, all built from the id, and a tap on the image container must show that title in a toast.
 * A blank id makes the load fail, which must show the error overlay in place of the content.
 * Tapping the overlay's retry view must then start loading again.
 */
package com.library.zomato.ordering.newRestaurant.view

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import com.application.zomato.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class GroupOrderFragmentTest {

    @Before
    fun startApi() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private fun open(groupOrderId: String): GroupOrderFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), ResMenuCartActivity::class.java)
            .putExtra(ResMenuCartActivity.EXTRA_GROUP_ORDER_ID, groupOrderId)
        val activity = Robolectric.buildActivity(ResMenuCartActivity::class.java, intent).setup().get()
        // Drains the start-up tasks, so the fragment is attached before it is looked up. single()
        // then fails unless exactly one is found.
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<GroupOrderFragment>().single()
    }

    @Test
    fun groupOrderPageShowsTheApisHeaderAndItsImagesTellTheirTitle() {
        val fragment = open("g1")
        // Every header text includes the id, here g1, which shows the page was built from this
        // order's answer.
        waitFor { fragment.titleView?.text?.toString() == "Group order g1" }
        assertEquals(View.VISIBLE, fragment.contentView?.visibility)
        assertEquals("Checkout g1", fragment.checkoutButton?.text?.toString())
        assertEquals("Members of g1", fragment.imageTitleView?.text?.toString())

        fragment.imageContainerView!!.performClick()
        assertEquals("Members of g1", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theMembersImageLoadsFromTheApi() {
        val fragment = open("g2")
        // The first child of the image stack holds the member image, which counts as loaded once
        // its drawable is a BitmapDrawable.
        waitFor { (fragment.imageStack?.getChildAt(0) as? ImageView)?.drawable is BitmapDrawable }
    }

    @Test
    fun aFailedLoadShowsTheErrorOverlayWhoseTapLoadsAgain() {
        // An id of a single space is the one that makes the load end in ERROR.
        val fragment = open(" ")
        waitFor { fragment.repo?.groupOrderLD?.value?.status == com.library.zomato.ordering.menucart.repo.NetworkResource.Status.ERROR }
        assertEquals(View.VISIBLE, fragment.overlay?.visibility)
        assertEquals(View.GONE, fragment.contentView?.visibility)

        // The overlay's second child is the view whose tap reloads.
        fragment.overlay!!.getChildAt(1).performClick()
        // The status is checked right after the tap, so the retry must set LOADING synchronously,
        // before any answer arrives.
        assertEquals(com.library.zomato.ordering.menucart.repo.NetworkResource.Status.LOADING, fragment.repo?.groupOrderLD?.value?.status)
    }
}
