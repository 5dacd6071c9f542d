package com.application.zomato.zfe

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.waitFor
import com.zomato.ui.atomiclib.atom.ZButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class ZFEDashboardFragmentTest {

    @Test
    fun zfeLinkOpensTheDashboardWhoseButtonsOpenTheirLinks() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zomato://zfe?res_id=42"))
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        val activity = Robolectric.buildActivity(ZFEActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()

        // texts reads every child of a LinearLayout as a TextView, so any child of another type
        // makes the cast throw.
        fun texts(id: Int) = activity.requireViewById<LinearLayout>(id).let { rows -> (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() } }
        val onboarding = activity.requireViewById<FrameLayout>(R.id.zfe_onboarding)
        // The three areas are awaited together because each can fill at its own time. Onboarding
        // must hold exactly one child, the meal plan button read below.
        waitFor { texts(R.id.zfe_results).isNotEmpty() && texts(R.id.zfe_transactions).isNotEmpty() && onboarding.childCount == 1 }
        assertEquals(listOf("res_id: 42"), texts(R.id.zfe_results))
        assertEquals(listOf("Transaction of res_id: 42"), texts(R.id.zfe_transactions))

        // The header's button (kind 9) and the meal plan's (kind 10) open the stand-in's links.
        val header = activity.requireViewById<ZButton>(R.id.zfe_header_button)
        val mealPlan = onboarding.getChildAt(0) as ZButton
        assertEquals("Help" to "Order from restaurant 42", header.text.toString() to mealPlan.text.toString())
        header.performClick()
        ShadowLooper.idleMainLooper()
        // nextStartedActivity pops each intent as it is read, so each assertion sees only the
        // intent its own button started.
        assertEquals("zomato://chat?res_id=42", shadowOf(activity).nextStartedActivity.dataString)
        mealPlan.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("zomato://restaurant/42", shadowOf(activity).nextStartedActivity.dataString)
    }
}
