/*
 * Checks, under Robolectric, that a tap on the order item header's image passes the image's own
 * click action to the view holder's listener. The test records only header-image clicks, binds a
 * header whose ImageData carries a known ActionItemData, clicks the image view, and expects
 * exactly one recorded action: the same instance that was bound.
 */
package com.library.zomato.ordering.gold

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.itemscard.ItemsCardRVData
import com.library.zomato.ordering.menucart.rv.viewholders.OrderItemHeaderViewHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {

    @Test
    fun orderItemHeaderImageHandsOnItsAction() {
        // Records each action the listener receives, so the test can check both how many arrived
        // and which object arrived.
        val clicked = ArrayList<ActionItemData?>()
        val listener = object : OrderItemHeaderViewHolder.Listener {
            // The other callbacks do nothing, so only the header image path can add to the list.
            override fun onIndividualItemCardTapped(menuItemData: MenuItemData, orderItem: OrderItem) = Unit
            override fun orderItemHeaderImageClicked(clickAction: ActionItemData?) { clicked.add(clickAction) }
            override fun orderItemRightAction(button: ButtonData?, position: Int) = Unit
        }
        // The holder needs a parent with a real activity context to inflate its layout, and
        // setup() drives that activity through its start-up lifecycle.
        val parent = FrameLayout(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val holder = OrderItemHeaderViewHolder(parent, listener)
        val action = ActionItemData("deeplink")
        holder.bind(ItemsCardRVData(ItemsCardRVData.Header(image = ImageData(url = "https://img/1.jpg").apply { clickAction = action })))

        // The !! fails the test outright if the bound layout has no header image view.
        holder.itemView.findViewById<View>(R.id.order_item_header_image)!!.performClick()
        assertEquals(1, clicked.size)
        // assertSame, not assertEquals, requires the very object that was bound to reach the
        // listener.
        assertSame(action, clicked[0])
    }
}
