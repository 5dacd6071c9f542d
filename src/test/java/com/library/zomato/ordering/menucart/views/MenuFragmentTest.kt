/*
 * Drives the restaurant menu activity against the stub API server and checks the menu fragment's
 * list, cart and promo behaviour. Before each test the server starts and a fixed device id is
 * stored. The open helper builds the activity from an optional init model, drains the main looper,
 * and returns the activity together with its single MenuFragment. The tests cover loading dishes,
 * header taps, the menu promo's referral link and image rotation, copying the cart promo code, the
 * cart button, a menu with no restaurant, and refreshing an empty cart.
 */
package com.library.zomato.ordering.menucart.views

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.waitFor
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV2ViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.PromoViewHolder
import com.library.zomato.ordering.newRestaurant.view.ResMenuCartActivity
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.listing.TextListingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {

    @Before
    fun startApi() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private fun open(initModel: ResMenuInitModel?): Pair<ResMenuCartActivity, MenuFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ResMenuCartActivity::class.java)
        // A null model leaves the extra off, which is how the no-restaurant case is set up.
        initModel?.let { intent.putExtra(ResMenuCartActivity.EXTRA_INIT_MODEL, it) }
        val activity = Robolectric.buildActivity(ResMenuCartActivity::class.java, intent).setup().get()
        // Drains the tasks posted during start-up, so the fragment is attached before it is looked
        // up.
        ShadowLooper.idleMainLooper()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
    }

    @Test
    fun menuShowsTheApisDishesAndAHeaderTapScrollsToItsCategory() {
        val (_, fragment) = open(ResMenuInitModel(resId = 7))
        val list = fragment.getRecyclerView()
        // Checks the visible children rather than the adapter's items, so the dish must actually
        // be bound on screen.
        waitFor { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.text_listing_title)?.text == "Dish 2 of 7" } }
        // A successful menu load must also leave the cart calculation in SUCCESS.
        assertEquals(Resource.Status.SUCCESS, fragment.getCartViewModel()?.cartRepo?.calculateCartResource?.value?.status)

        // The menu's promo comes first, then the category's header.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // The header tap is observed through the toast it shows, which carries the category title.
        assertEquals("Dishes of 7", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTapOnTheMenusPromoOpensItsReferralPage() {
        val (activity, fragment) = open(ResMenuInitModel(resId = 9))
        val list = fragment.getRecyclerView()
        waitFor { list.findViewHolderForAdapterPosition(0) is MenuPromoV2ViewHolder }
        val promo = list.findViewHolderForAdapterPosition(0)!!.itemView
        // requireViewById throws, failing the test, if the promo layout has no title view.
        assertEquals("Refer a friend to Restaurant 9", promo.requireViewById<TextView>(R.id.menu_promo_title).text)

        promo.performClick()
        // The promo tap must start an activity whose data is restaurant 9's referral link.
        assertEquals("zomato://referral/MENU9", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theCartPromosButtonCopiesItsCodeOnce() {
        val (activity, fragment) = open(ResMenuInitModel(resId = 5))
        val list = fragment.getRecyclerView()
        waitFor { fragment.getAdapter().itemCount > 0 }
        // The cart promo is the last row, so the list is scrolled there before its holder can be
        // found.
        list.scrollToPosition(fragment.getAdapter().itemCount - 1)
        waitFor { list.findViewHolderForAdapterPosition(fragment.getAdapter().itemCount - 1) is PromoViewHolder }
        val promo = list.findViewHolderForAdapterPosition(fragment.getAdapter().itemCount - 1) as PromoViewHolder

        promo.actionButton.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("SAVE5", clipboard.primaryClip!!.getItemAt(0).text)
        // After the copy, the button reads Copied and is disabled.
        assertEquals("Copied", promo.actionButton.text)
        assertFalse(promo.actionButton.isEnabled)
    }

    @Test
    fun theCartHeadersButtonAndItsIconOpenNoPage() {
        val (activity, fragment) = open(ResMenuInitModel(resId = 6))
        val button = fragment.requireView().requireViewById<TextView>(R.id.cart_bottom_button)
        // The button's text is set once the cart header loads, so the test waits for it.
        waitFor { button.text == "Checkout from Restaurant 6" }

        button.performClick()
        // nextStartedActivity takes intents off Robolectric's queue and returns null when none is
        // left, so two nulls mean neither the button nor its icon started anything.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        fragment.requireView().requireViewById<TextView>(R.id.cart_bottom_button_suffix_icon).performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theMenusPromoShowsItsImagesInTurn() {
        val (_, fragment) = open(ResMenuInitModel(resId = 9))
        val list = fragment.getRecyclerView()
        waitFor { list.findViewHolderForAdapterPosition(0) is MenuPromoV2ViewHolder }
        val container = (list.findViewHolderForAdapterPosition(0) as MenuPromoV2ViewHolder).promoData!!.promo!!.imageContainer!!

        // Advances the main looper's clock by one animation interval, which runs the image switch
        // posted for that time.
        ShadowLooper.idleMainLooper(MenuPromoV2ViewHolder.ANIMATION_INTERVAL_MS, TimeUnit.MILLISECONDS)
        assertEquals(1, container.animationCurrentImagePosition)
        // The second of two images is the last, so the next tick wraps to the first.
        ShadowLooper.idleMainLooper(MenuPromoV2ViewHolder.ANIMATION_INTERVAL_MS, TimeUnit.MILLISECONDS)
        // Two ticks have played two images, even though the position has wrapped back to 0.
        assertEquals(0, container.animationCurrentImagePosition)
        assertEquals(2, container.animationPlayedCurrentCount)
    }

    @Test
    fun menuWithoutARestaurantFailsAndMarksTheCartCalculationFailed() {
        val (_, fragment) = open(null)
        // With no restaurant the cart calculation fails, so the test waits for ERROR rather than
        // SUCCESS.
        waitFor { fragment.getCartViewModel()?.cartRepo?.calculateCartResource?.value?.status == Resource.Status.ERROR }
        // A failed menu lists no dish rows at all.
        assertEquals(0, fragment.getAdapter().items.count { it is TextListingData })
    }

    @Test
    fun refreshingAnEmptyCartLeavesTheMenu() {
        val (activity, fragment) = open(ResMenuInitModel(resId = 8))
        waitFor { fragment.getAdapter().itemCount > 0 }
        // Refreshing a cart that holds no items must finish the activity, leaving the menu.
        fragment.getCartViewModel()!!.refreshCart()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
