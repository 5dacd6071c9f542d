/*
 * Checks that a cancel_order action, parsed from JSON with BaseGsonParser and resolved by
 * ActionItemResolver on HomeActivity, opens CancelOrderBottomSheet. The sheet is found by its TAG
 * after the main looper idles. It should list the order's items and refuse to cancel until a
 * reason is picked.
 */
package com.daldelia.quickdelivery.ui.screens.cancelorder

import android.provider.Settings
import android.widget.RadioButton
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.waitFor
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.commons.network.BaseGsonParser
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.listing.TextListingData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class CancelOrderBottomSheetTest {

    @Test
    fun theCancelActionListsTheOrdersItemsAndCancelsOnlyWithAReason() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val action = BaseGsonParser.parseJson(
            """{"type": "cancel_order", "data": {"order_id": "41", "reasons": {"3": "Ordered by mistake"}, "items": ["2 x Dish 1 of 5", "1 x Drink 2 of 5"]}}""",
            ActionItemData::class.java, null
        )
        ActionItemResolver.resolve(action, activity)
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag(CancelOrderBottomSheet.TAG) as CancelOrderBottomSheet
        // ItemAtPositionProvider reads the sheet's rows by position. Each row comes back as a
        // TextListingData titled by one entry of the action's items array, in the same order.
        val items = ItemAtPositionProvider(sheet)
        assertEquals(listOf("2 x Dish 1 of 5", "1 x Drink 2 of 5"), (0..1).map { (items.getItemAtPosition(it) as TextListingData).title?.text })

        val cancel = sheet.requireView().findViewById<android.view.View>(R.id.cancel_order_button)
        // With no reason picked, the cancel click should end in the cancel_order_failed toast.
        cancel.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.cancel_order_failed), ShadowToast.getTextOfLatestToast())

        // The radio button's view id is 3, the key of the only reason in the action's reasons map.
        // Once it is picked, cancel should close the sheet, seen as isAdded turning false.
        sheet.requireView().findViewById<RadioButton>(3).performClick()
        cancel.performClick()
        waitFor { !sheet.isAdded }
    }
}
