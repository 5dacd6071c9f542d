/*
 * Checks that GenericFormBottomSheet, given an update_snippet click action, notifies its adapter
 * of a change to the matching row with an UpdateSnippet payload. The sheet is shown and idled
 * first, and only then is an observer registered. As a result, only the change made by the action
 * is recorded.
 */
package androidx.camera.core.impl

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.models.CartUserInfoData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.utils.rv.viewrenderer.SnippetVR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KTest {

    @Test
    fun updateSnippetActionUpdatesItsRowThroughKind27() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val row = CartUserInfoData()
        val sheet = GenericFormBottomSheet()
        // A bare renderer for CartUserInfoData lets UniversalAdapter hold the rows without a real
        // snippet layout.
        val renderer = object : ViewRenderer<CartUserInfoData, RecyclerView.ViewHolder>(CartUserInfoData::class.java) {
            override fun createViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
        sheet.adapter = UniversalAdapter(listOf(renderer)).apply {
            // row is the second item, so the expected change is at position 1.
            setItems(listOf(CartUserInfoData(title = TextData("first")), row))
        }
        sheet.show(activity.supportFragmentManager, "form")
        shadowOf(Looper.getMainLooper()).idle()
        val changes = mutableListOf<Pair<Int, Any?>>()
        // Registered after the sheet is shown, so the initial binding's notifications are not
        // recorded.
        sheet.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                changes.add(positionStart to payload)
            }
        })
        // rvItemData is the same instance as the adapter's second row, which is what lets the
        // update find position 1.
        val update = UpdateSnippetActionData(id = "row", rvItemData = row)

        sheet.handleClickAction(ActionItemData(actionType = "update_snippet", actionData = update), false)
        shadowOf(Looper.getMainLooper()).idle()

        // A single change at position 1 is expected, and its payload must equal
        // UpdateSnippet(update, false), carrying the same false flag passed to handleClickAction.
        assertEquals(listOf(1 to SnippetVR.Payload.UpdateSnippet(update, false)), changes)
    }
}
