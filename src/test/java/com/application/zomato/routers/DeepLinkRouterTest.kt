/*
 * Opens DeepLinkRouter with a VIEW Intent for each link, then checks which Activity it starts and
 * with which extra. open asserts that the router finishes itself after routing and returns the
 * Intent it started. Each assertion compares a pair of class name and value, so a single failure
 * message shows both.
 */
package com.application.zomato.routers

import android.content.Intent
import android.net.Uri
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.newRestaurant.view.ResMenuCartActivity
import com.library.zomato.ordering.order.referral.ReferralActivity
import com.zomato.profile.ComposeProfileActivity
import com.zomato.profile.ProfileBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {

    private fun open(link: String): Intent {
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        assertEquals(true, router.isFinishing)
        return shadowOf(router).nextStartedActivity
    }

    @Test
    fun referralLinkOpensTheReferralPageWithItsCode() {
        val referral = open("zomato://referral?code=FRIEND50")
        assertEquals(ReferralActivity::class.java.name to "FRIEND50", referral.component?.className to referral.getStringExtra(ReferralActivity.EXTRA_PROMO_CODE))
    }

    @Test
    fun groupOrderLinkOpensTheGroupOrderPage() {
        val page = open("zomato://group_order/g7")
        assertEquals(ResMenuCartActivity::class.java.name to "g7", page.component?.className to page.getStringExtra(ResMenuCartActivity.EXTRA_GROUP_ORDER_ID))
    }

    @Test
    fun userLinkOpensTheUsersProfile() {
        val profile = open("zomato://user/7")
        // The id from the path arrives as an Int extra. 0 is the default read back when the extra
        // is missing.
        assertEquals(ComposeProfileActivity::class.java.name to 7, profile.component?.className to profile.getIntExtra(ProfileBaseActivity.KEY_USER_ID, 0))
    }

    @Test
    fun orderLinkWithoutItsScreenOpensTheHome() {
        // A link with this scheme and no screen of its own goes to Home, with the whole link kept
        // as the Intent's data.
        val home = open("exampleapp://t/1234")
        assertEquals(HomeActivity::class.java.name to "exampleapp://t/1234", home.component?.className to home.dataString)
    }
}
