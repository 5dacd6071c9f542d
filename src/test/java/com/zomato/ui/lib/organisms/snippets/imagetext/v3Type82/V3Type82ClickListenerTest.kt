/*
 * Taps the views of three snippets and records what each listener receives.
 * ZV4ImageTextSnippetType15 must send taps on its right tag, bottom button, bottom tag and card
 * body each to its own callback with that element's action. V3Type77Snippet must hide its animated
 * label instead of reporting a tap while its button's isActionDisabled is 1. Once the flag on the
 * same ButtonData is set to 0, it must report the card's action. ZInputTextType4 must pass its
 * bottom button's action to onEditButtonClick.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82

import android.app.Activity
import android.view.View
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3Type77Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.V4ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.V4Type15Listener
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.ZV4ImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4Data
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.snippets.ImageTagData
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class V3Type82ClickListenerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theType15SnippetRoutesEachTapToItsOwnAction() {
        // Each callback prefixes its entry with the part that was tapped, so one list shows both
        // which callback ran and in what order.
        val taps = mutableListOf<String?>()
        val snippet = ZV4ImageTextSnippetType15(activity, interaction = object : V4Type15Listener {
            override fun onV4ImageTextSnippetType15Click(clickAction: ActionItemData?) { taps += "card:" + clickAction?.actionType }
            override fun onV4ImageTextSnippetType15BottomButtonClick(clickAction: ActionItemData?) { taps += "button:" + clickAction?.actionType }
            override fun onV4ImageTextSnippetType15BottomTagClick(clickAction: ActionItemData?) { taps += "tag:" + clickAction?.actionType }
            override fun onV4ImageTextSnippetType15RightTagClick(clickAction: ActionItemData?) { taps += "right:" + clickAction?.actionType }
        })
        activity.setContentView(snippet)
        // ImageTagData is filled through apply, setting its text and click action as properties
        // after construction.
        val rightTag = ImageTagData().apply { tagText = TextData("New"); clickAction = ActionItemData("open_offer") }
        snippet.setData(
            V4ImageTextSnippetDataType15(
                clickAction = ActionItemData("open_card"),
                middleContainer = V4ImageTextSnippetDataType15.Type15MiddleContainer(
                    titleData = TextData("Paneer tikka"),
                    subtitle1Data = TextData("North Indian"),
                    bottomButton = ButtonData(text = "Add", clickAction = ActionItemData("add_item")),
                    bottomTag = TagData(TextData("Bestseller"), clickAction = ActionItemData("open_tag"))
                ),
                rightContainer = V4ImageTextSnippetDataType15.Type15RightContainer(rightTag)
            )
        )

        // Each element is clicked once, in the same order as the expected list, so an element
        // wired to the wrong callback shows up as a wrong prefix at that index.
        snippet.findViewById<View>(R.id.right_tag)!!.performClick()
        snippet.findViewById<View>(R.id.bottom_button)!!.performClick()
        snippet.findViewById<View>(R.id.bottom_tag)!!.performClick()
        snippet.performClick()

        assertEquals(listOf("right:open_offer", "button:add_item", "tag:open_tag", "card:open_card"), taps)
    }

    @Test
    fun aDisabledType77ButtonHidesItsLabelInsteadOfReportingTheTap() {
        val taps = mutableListOf<ActionItemData?>()
        val snippet = V3Type77Snippet(activity, listener = object : V3Type77Snippet.V3Type77Listener {
            override fun onV3ImageTextSnippetType77ButtonClicked(clickAction: ActionItemData?) { taps += clickAction }
        })
        activity.setContentView(snippet)
        // isActionDisabled = 1 marks the button disabled before the first tap.
        val button = ButtonData(text = "Claim", isActionDisabled = 1)
        snippet.setData(
            V3ImageTextSnippetDataType77(
                clickAction = ActionItemData("open_claim"),
                bottomContainer = V3ImageTextSnippetDataType77.BottomContainer(
                    V3ImageTextSnippetDataType77.RightContainer(TextData("Unlocks at 5 orders"), button)
                )
            )
        )

        snippet.hapticView!!.performClick()
        // Idling the looper for one second lets posted or animated work on the label finish before
        // its visibility is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, snippet.animatedView!!.visibility)
        // An empty list shows the disabled tap reached no listener.
        assertEquals(emptyList<ActionItemData?>(), taps)

        // setData is not called again after this change, so the next tap is reported only if the
        // snippet reads the flag from the live ButtonData at tap time.
        button.isActionDisabled = 0
        snippet.hapticView!!.performClick()
        assertEquals("open_claim", taps.single()?.actionType)
    }

    @Test
    fun theInputsEditButtonHandsItsActionToTheInteraction() {
        val edits = mutableListOf<ActionItemData?>()
        // The interaction has to implement every ZInputType3VH.Interaction member; all but
        // onEditButtonClick are left empty because only the edit path is checked.
        val input = ZInputTextType4(activity, interaction = object : ZInputType3VH.Interaction {
            override fun updateButtonState(enabled: Boolean) {}
            override fun handleDropdownClick(item: ActionItemData?) {}
            override fun onEditButtonClick(action: ActionItemData?) { edits += action }
            override fun onDetailPageAnimationCompleted() {}
            override fun onZInputType3TimerEnd(action: ActionItemData?) {}
            override fun changeZInputType4BottomButtonState(newState: Boolean) {}
            override fun handleFormField(formField: FormFieldData) {}
            override fun onFocusChange(hasFocus: Boolean) {}
        })
        activity.setContentView(input)
        val edit = ButtonData(text = "Edit", clickAction = ActionItemData("edit_name"))
        input.setData(ZInputTextType4Data("name", ZInputTextType4Data.BottomContainer(edit)))

        input.findViewById<View>(R.id.bottom_button)!!.performClick()

        // single() fails if the tap reached onEditButtonClick zero times or more than once.
        assertEquals("edit_name", edits.single()?.actionType)
    }
}
