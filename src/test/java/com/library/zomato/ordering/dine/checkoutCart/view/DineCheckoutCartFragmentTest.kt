package com.library.zomato.ordering.dine.checkoutCart.view

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class DineCheckoutCartFragmentTest {

    @Before
    fun startApi() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private fun open(link: String): DineCheckoutCartActivity {
        val app = RuntimeEnvironment.getApplication()
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val intent = shadowOf(router).nextStartedActivity
        assertEquals(DineCheckoutCartActivity::class.java.name, intent.component?.className)
        // The intent the router started is pointed at DineCheckoutCartActivity in the test
        // application, then used to build the activity.
        return Robolectric.buildActivity(DineCheckoutCartActivity::class.java, intent.setClass(app, DineCheckoutCartActivity::class.java)).setup().get()
    }

    @Test
    fun aDineLinkOpensTheTablesCartWhosePayButtonOpensNoPage() {
        val activity = open("zomato://dine_checkout/42?session_id=t7&party=4")
        val list = activity.requireViewById<RecyclerView>(R.id.dine_checkout_recycler_view)
        waitFor { list.adapter?.itemCount == 1 }
        // One more idle after the item arrives lets any posted title update run before pageTitle
        // is read.
        ShadowLooper.idleMainLooper()
        assertEquals("Bill of table t7", activity.requireViewById<TextView>(R.id.pageTitle).text.toString())
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals("party: 4", list.getChildAt(0).requireViewById<TextView>(R.id.text_listing_title).text.toString())

        activity.requireViewById<android.view.View>(R.id.dine_checkout_cart_button).performClick()
        // nextStartedActivity is null when nothing was started, so this checks that the pay click
        // started no activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aLinkWithoutASessionShowsTheFailure() {
        val activity = open("zomato://dine_checkout/42")
        val fragment = activity.supportFragmentManager.findFragmentByTag("DineCheckoutCartFragment") as DineCheckoutCartFragment
        // Both loadingLD turning false and a toast appearing are awaited, so the empty count is
        // read only after loading has ended.
        waitFor { fragment.viewModel?.loadingLD?.value == false && ShadowToast.getLatestToast() != null }
        assertEquals(0, activity.requireViewById<RecyclerView>(R.id.dine_checkout_recycler_view).adapter?.itemCount)
    }
}
