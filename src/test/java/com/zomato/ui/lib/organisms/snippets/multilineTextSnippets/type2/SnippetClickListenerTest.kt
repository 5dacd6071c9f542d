/*
 * Covers two tap paths in list items. An ExpandablePaymentOptionViewHolder bound to an option
 * toggles the option's showExpanded flag and the details view on each chevron tap, and shows the
 * up-chevron icon string while open. A TextTagItemViewRenderer holder is bound twice. A tag with a
 * toggle_app_appearance action goes to onToggleAppearanceClicked with its appearance data and
 * renames the bound item's id. A tag with an open_offers action goes to onBottomContainerClicked.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ToggleAppAppearanceData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.listing.TextTagItemData
import com.zomato.ui.lib.utils.rv.viewrenderer.TextTagItemViewRenderer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOptionViewHolder

@RunWith(RobolectricTestRunner::class)
class SnippetClickListenerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theChevronOpensAndShutsThePaymentOption() {
        val holder = ExpandablePaymentOptionViewHolder(LinearLayout(activity))
        // Setting the item view as the activity content attaches it, so clicks and visibility
        // behave as they would on screen.
        activity.setContentView(holder.itemView)
        val option = ExpandablePaymentOption("HDFC card", "Ends in 4242")
        holder.bind(option)
        // A freshly bound option starts collapsed, with the details hidden.
        assertEquals(View.GONE, holder.detailsView.visibility)

        holder.chevronView.value.performClick()
        assertEquals(true, option.showExpanded)
        assertEquals(View.VISIBLE, holder.detailsView.visibility)
        // The glyph is compared with the text of the icon_font_chevron_up_large resource, so the
        // test follows whatever character that resource holds.
        assertEquals(activity.getString(R.string.icon_font_chevron_up_large), holder.chevronView.value.text.toString())

        holder.chevronView.value.performClick()
        assertEquals(false, option.showExpanded)
        assertEquals(View.GONE, holder.detailsView.visibility)
    }

    @Test
    fun aTagsThemeToggleRenamesTheItemAndOtherActionsGoToTheBottomContainer() {
        val calls = mutableListOf<String?>()
        val renderer = TextTagItemViewRenderer(object : TextTagItemViewRenderer.Interaction {
            override fun onTextTagClicked(data: TextTagItemData) {}
            override fun onToggleAppearanceClicked(view: View?, data: ToggleAppAppearanceData?) { calls += "toggle:" + data?.appearance }
            override fun onBottomContainerClicked(clickAction: ActionItemData) { calls += "bottom:" + clickAction.actionType }
            override fun onTooltipActionClicked(id: String?, view: View?, data: com.zomato.ui.atomiclib.data.tooltip.TooltipActionData?) {}
            override fun onTooltipContainerClicked(id: String?, view: View?, container: com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer?) {}
        })
        val holder = renderer.createViewHolder(FrameLayout(activity))
        val item = TextTagItemData("dark_mode", TextData("Theme"), TagData(TextData("Dark"), clickAction = ActionItemData("toggle_app_appearance", ToggleAppAppearanceData("dark"))))
        // The first item is bound and its tag tapped to run the toggle path; the same holder is
        // then rebound with a second item to run the other path.
        holder.bind(item)
        holder.view.findViewById<View>(R.id.text_tag_tag).performClick()
        holder.bind(TextTagItemData("offers", TextData("Offers"), TagData(TextData("New"), clickAction = ActionItemData("open_offers"))))
        holder.view.findViewById<View>(R.id.text_tag_tag).performClick()

        // item was only bound, with id dark_mode, so the toggle tap must have rewritten the id on
        // the data object the renderer was given.
        assertEquals("theme_switch", item.id)
        // The two entries match the two taps in order, and each tap reached only its own callback.
        assertEquals(listOf<String?>("toggle:dark", "bottom:open_offers"), calls)
    }
}
