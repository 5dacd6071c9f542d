/*
 * Robolectric tests for RestaurantActivity, opened with a res_id extra after the ApiServer and
 * device ANDROID_ID are set. rows reads the text of each child of obp_sections, and state returns
 * the obp_state view. With id "7", the sections appear in a fixed order and the state view is
 * hidden, and a refresh through restaurant_cta leaves each section once. Tapping the "Order from
 * 7" row starts its restaurant deeplink. A null id shows an error, and the button then switches
 * the state text to loading.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.application.zomato.R
import com.application.zomato.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class RestaurantActivityTest {

    @Before
    fun startApi() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private fun open(resId: String?): RestaurantActivity {
        // For open(null), putExtra with a null String stores the key with a null value.
        val intent = Intent(RuntimeEnvironment.getApplication(), RestaurantActivity::class.java).putExtra("res_id", resId)
        return Robolectric.buildActivity(RestaurantActivity::class.java, intent).setup().get()
    }

    private fun RestaurantActivity.rows(): List<String> =
        requireViewById<LinearLayout>(R.id.obp_sections).children.map { (it as TextView).text.toString() }.toList()

    private fun RestaurantActivity.state(): TextView = requireViewById(R.id.obp_state)

    @Test
    fun restaurantPageShowsEachSectionItemByItsType() {
        val activity = open("7")
        waitFor { activity.rows().isNotEmpty() }
        // The whole list is compared, so both the order and the count of sections are checked.
        assertEquals(
            listOf("Restaurant 7", "About 7", "Page of restaurant 7", "Order from 7", "Details", "Id: 7"),
            activity.rows()
        )
        assertEquals(View.GONE, activity.state().visibility)
    }

    @Test
    fun refreshShowsEachSectionOnce() {
        val activity = open("7")
        waitFor { activity.rows().isNotEmpty() }
        activity.requireViewById<View>(R.id.restaurant_cta).performClick()
        waitFor { activity.rows().isNotEmpty() }
        // Comparing the full list means sections duplicated by the refresh would make this
        // assertion fail.
        assertEquals(
            listOf("Restaurant 7", "About 7", "Page of restaurant 7", "Order from 7", "Details", "Id: 7"),
            activity.rows()
        )
    }

    @Test
    fun theButtonRowOpensItsRestaurantLink() {
        val activity = open("7")
        waitFor { activity.rows().isNotEmpty() }
        // first() throws if no row reads "Order from 7", and the tap must start the deeplink as
        // the next activity.
        activity.requireViewById<LinearLayout>(R.id.obp_sections).children.first { (it as TextView).text == "Order from 7" }.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("zomato://restaurant/7", next.dataString)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndTheButtonLoadsAgain() {
        val activity = open(null)
        waitFor { activity.state().text.toString() == "Something went wrong" }
        // After the failed load, no section rows are shown.
        assertEquals(emptyList<String>(), activity.rows())

        activity.requireViewById<View>(R.id.restaurant_cta).performClick()
        // This is read right after the tap without waiting, so the loading text must be set
        // synchronously.
        assertEquals("Loading the restaurant", activity.state().text.toString())
    }
}
