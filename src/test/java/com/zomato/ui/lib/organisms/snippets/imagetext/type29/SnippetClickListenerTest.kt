/*
 * Checks two snippets by tapping their views and reading what comes back. ZV2RestaurantCardType8
 * must route a tap on its bottom-right image to onV2ResCardType8StoryOpenClicked with that image's
 * action, and a tap on the card to onRestaurantClick with the bound data and the card's action.
 * MultiLineTextSnippetType6 must flip its mid container's isExpanded between 0 and 1 on each end
 * icon tap, writing the flag back into the data object and showing or hiding the subtitle view to
 * match.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import android.app.Activity
import android.view.View
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnippetClickListenerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theRestaurantCardSendsItsTapAndItsStoryTapToTheirCallbacks() {
        val taps = mutableListOf<String?>()
        val card = ZV2RestaurantCardType8(activity)
        card.interaction = object : ZV2RestaurantCardType8.Interaction {
            override fun onRestaurantClick(data: Any?, position: Int?, clickAction: ActionItemData?) {
                // The cast to V2RestaurantCardDataType8 throws if the card passes any other data
                // type, which fails the test.
                taps += "card:" + (data as V2RestaurantCardDataType8).title?.text + ":" + clickAction?.actionType
            }
            override fun onV2ResCardType8StoryOpenClicked(clickAction: ActionItemData?) { taps += "story:" + clickAction?.actionType }
        }
        activity.setContentView(card)
        card.setData(
            V2RestaurantCardDataType8(
                title = TextData("Cafe Delhi"),
                clickAction = ActionItemData("open_restaurant"),
                bottomRightImage = ImageData(clickAction = ActionItemData("open_stories"))
            )
        )

        // The image is tapped first, and the expected list has one entry per tap in this order, so
        // a tap that reached the wrong callback or reached both shows up as a mismatch.
        card.bottomRightImage.performClick()
        card.performClick()

        assertEquals(listOf("story:open_stories", "card:Cafe Delhi:open_restaurant"), taps)
    }

    @Test
    fun theEndIconFlipsTheMidContainerOpenAndShutAgain() {
        val snippet = MultiLineTextSnippetType6(activity)
        activity.setContentView(snippet)
        val data = MultiLineTextSnippetDataType6(
            TextData("Bill details"),
            MultiLineTextSnippetDataType6.MidContainer(TextData("Taxes 12"), IconData("e821"), isExpanded = 0)
        )
        snippet.setData(data)
        // isExpanded = 0 starts the container collapsed, so the subtitle is hidden before any tap.
        assertEquals(View.GONE, snippet.subtitleView.visibility)

        snippet.endIconView.performClick()
        // The assertion reads the same data object passed to setData, so the snippet has to update
        // that instance, not only its views.
        assertEquals(1, data.midContainer?.isExpanded)
        assertEquals(View.VISIBLE, snippet.subtitleView.visibility)

        snippet.endIconView.performClick()
        assertEquals(0, data.midContainer?.isExpanded)
        assertEquals(View.GONE, snippet.subtitleView.visibility)
    }
}
