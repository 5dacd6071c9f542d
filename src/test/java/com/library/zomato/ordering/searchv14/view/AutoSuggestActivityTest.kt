/*
 * Opens the search page through the order SDK's flow handler and checks its suggestion list.
 * openSearch starts the stub API server, sets a device id, and asks the flow handler to open
 * search with an excluded restaurant id of 7. It then checks that the started intent targets
 * AutoSuggestActivity and builds that activity from it. Typed text must first show suggestions
 * containing the query and then a further part that echoes the bundle's key and value. Clearing
 * the text must empty the adapter.
 */
package com.library.zomato.ordering.searchv14.view

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.waitFor
import com.library.zomato.ordering.common.OrderSDK
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class AutoSuggestActivityTest {

    private fun openSearch(): AutoSuggestActivity {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bundle = Bundle().apply { putInt("BUNDLE_KEY_EXCLUDED_RESID", 7) }
        OrderSDK.getInstance().flowHandler!!.openSearch(opener, bundle)
        val intent = shadowOf(opener).nextStartedActivity
        assertEquals(AutoSuggestActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(AutoSuggestActivity::class.java, intent).setup().get()
    }

    /**
     * Gathers the text of every TextView under the view, depth first, so a string can be found
     * anywhere in the list without knowing its row layout.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun typedQueryShowsItsSuggestionsAndThenTheFilterPage() {
        val activity = openSearch()
        activity.requireViewById<EditText>(R.id.v_search_bar_edit_text).setText("pizza")
        // Written as a lambda so that each poll reads the list's current views.
        val list = { texts(activity.requireViewById<View>(R.id.auto_suggestion_list)) }
        waitFor { list().contains("pizza") }
        // The next part comes through AsPageLoadMoreProvider once the last row is bound.
        waitFor { list().contains("BUNDLE_KEY_EXCLUDED_RESID: 7") }
    }

    @Test
    fun clearingTheQueryEmptiesTheList() {
        val activity = openSearch()
        val search = activity.requireViewById<EditText>(R.id.v_search_bar_edit_text)
        search.setText("sushi")
        waitFor { texts(activity.requireViewById<View>(R.id.auto_suggestion_list)).contains("sushi") }
        // An empty query must leave the adapter with no items, not merely hide the rows.
        search.setText("")
        waitFor { (activity.requireViewById<RecyclerView>(R.id.auto_suggestion_list).adapter as UniversalAdapter).items.isEmpty() }
    }
}
