/*
 * Checks how the cart applies and drops promo codes, using restaurant 5's menu as served by the
 * stub API server. Each test opens the menu at its last row, the cart promo, and adds one dish of
 * unit cost 200 straight to the cart repository. A known code must be stored on the cart state and
 * lower the total. An unknown code must show a dialog with the server's message and leave the cart
 * unchanged. Clearing the cart must drop any stored code.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.provider.Settings
import android.widget.TextView
import com.application.zomato.menuRowFromEnd
import com.application.zomato.waitFor
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.viewholders.PromoViewHolder
import com.library.zomato.ordering.menucart.views.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class CartFragmentViewModelTest {

    @Before
    fun startApi() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    /** The menu of restaurant 5, down to its cart promo (the last row), with a dish of 200 in the cart. */
    private fun menuWithADish(): MenuFragment {
        // menuRowFromEnd returns a pair whose first element leads to the menu fragment; the !!
        // fails the test if there is none.
        val fragment = menuRowFromEnd<PromoViewHolder>(resId = 5, fromEnd = 1).first.getMenuFragment()!!
        // Adding to the repository directly skips the menu's buttons, so the total starts at
        // exactly 200.
        fragment.getCartViewModel()!!.cartRepo.addItem(OrderItem(unit_cost = 200.0, item_id = "5-1", quantity = 1))
        return fragment
    }

    @Test
    fun theMenusPromoCodeTakesTheAnsweredDiscountOffTheCartsTotal() {
        val fragment = menuWithADish()
        fragment.onApplyPromoCode("SAVE5")
        val cart = fragment.getCartViewModel()!!.cartRepo.cartState
        // Applying a code is asynchronous, so the test waits until the cart state holds it.
        waitFor { cart.promoCode == "SAVE5" }
        // 200 less the answered discount of 20 gives 180. The 0.001 delta allows for
        // floating-point rounding.
        assertEquals(180.0, cart.total(), 0.001)
    }

    @Test
    fun anUnknownCodeIsRefusedWithTheAnswersMessageOverThePromosRow() {
        val fragment = menuWithADish()
        fragment.onApplyPromoCode("SAVE6")
        // The refusal arrives asynchronously, so the test polls until the latest dialog is
        // showing.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("SAVE6 is not a code of Restaurant 5", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        val cart = fragment.getCartViewModel()!!.cartRepo.cartState
        assertNull(cart.promoCode)
        // A refused code changes nothing, so the total stays at the dish's 200.
        assertEquals(200.0, cart.total(), 0.001)
    }

    @Test
    fun clearingTheCartDropsItsPromoCode() {
        val fragment = menuWithADish()
        fragment.onApplyPromoCode("SAVE5")
        val repo = fragment.getCartViewModel()!!.cartRepo
        waitFor { repo.cartState.promoCode == "SAVE5" }

        // The same dish is added again after clearing, so a total of 200 shows the new cart
        // carries no discount.
        fragment.clearCart()
        repo.addItem(OrderItem(unit_cost = 200.0, item_id = "5-1", quantity = 1))

        assertNull(repo.cartState.promoCode)
        assertEquals(200.0, repo.cartState.total(), 0.001)
    }
}
