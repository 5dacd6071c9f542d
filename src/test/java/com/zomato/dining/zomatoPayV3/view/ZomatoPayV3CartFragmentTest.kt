/*
 * Robolectric tests for ZomatoPayV3CartFragment, which is opened on a HomeActivity through
 * DiningClickActionHandler.OPEN_ZOMATO_PAY_V3 with a given data map. startApi runs before each
 * test, and open returns the activity together with the single cart fragment added. With res_id
 * "42", the page shows its toolbar, header and sticky restaurant snippet, and keeps the bottom
 * container hidden until an amount is entered through the view model. Without res_id, the load
 * fails and the error view shows. Tapping the error view hides it and starts a load that fails
 * again.
 */
package com.zomato.dining.zomatoPayV3.view

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.waitFor
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.textfield.FormFieldData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class ZomatoPayV3CartFragmentTest {

    @Before
    fun startApi() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private fun open(data: Map<String, String>): Pair<FragmentActivity, ZomatoPayV3CartFragment> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        DiningClickActionHandler.handleClickAction(ActionItemData(DiningClickActionHandler.OPEN_ZOMATO_PAY_V3, data), activity)
        // Idling the main looper lets the fragment transaction commit, so the lookup below can
        // find the fragment.
        ShadowLooper.idleMainLooper()
        // single() also asserts that exactly one cart fragment was added.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<ZomatoPayV3CartFragment>().single()
    }

    @Test
    fun payBillPageShowsTheCartAndPricesTheEnteredAmount() {
        val (activity, fragment) = open(mapOf("res_id" to "42"))
        // viewBinding is checked for null first, so binding is only read once the fragment's view
        // exists.
        waitFor { fragment.viewBinding != null && fragment.binding.toolbarTitle.text.toString() == "Pay bill at 42" }
        assertEquals("Enter the bill amount", fragment.binding.headerTitle.text.toString())
        val sticky = fragment.binding.topStickyContainer
        assertEquals(View.VISIBLE, sticky.visibility)
        // A missing title view turns into null through the ?. chain, so the assertion fails with a
        // mismatch rather than an exception.
        assertEquals("Restaurant 42", sticky.findViewById<TextView>(com.application.zomato.R.id.text_snippet_type4_title)?.text?.toString())
        // Before any amount is entered, the bottom container stays hidden.
        assertEquals(View.GONE, fragment.binding.bottomContainer.visibility)

        // Entering "250" in the "amount" field and then losing focus is expected to change the
        // header to "Bill amount: 250" and show the bottom container.
        fragment.viewModel.onFormFieldUpdated(FormFieldData(id = "amount", text = "250"))
        fragment.viewModel.onInputFocusLost()
        waitFor { fragment.binding.headerTitle.text.toString() == "Bill amount: 250" }
        assertEquals(View.VISIBLE, fragment.binding.bottomContainer.visibility)

        fragment.binding.toolbarArrowBack.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.none { it is ZomatoPayV3CartFragment })
    }

    @Test
    fun aCartThatFailsToLoadShowsTheErrorView() {
        // An empty map carries no res_id, which this test expects to make the cart load fail.
        val (_, fragment) = open(emptyMap())
        waitFor { fragment.viewBinding != null && fragment.binding.errorView.visibility == View.VISIBLE }
        // Once the error shows, the shimmer must already be hidden.
        assertEquals(View.GONE, fragment.binding.shimmerView.visibility)
    }

    @Test
    fun tappingTheErrorViewLoadsThePageAgain() {
        val (_, fragment) = open(emptyMap())
        waitFor { fragment.viewBinding != null && fragment.binding.errorView.visibility == View.VISIBLE }
        fragment.binding.errorView.performClick()
        // This is checked right after the tap without waiting, so the retry must hide the error
        // view synchronously.
        assertEquals(View.GONE, fragment.binding.errorView.visibility)
        // The repeated load also lacks a res_id, so the error view is expected to come back.
        waitFor { fragment.binding.errorView.visibility == View.VISIBLE }
    }
}
