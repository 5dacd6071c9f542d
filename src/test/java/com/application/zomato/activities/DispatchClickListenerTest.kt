/*
 * Robolectric tests of click dispatch in two crystal snippet views. In the type 2 card, the middle
 * toggle button is expected to hand back its whole data object, and the left button its click
 * action. In the type 6 card, a tap on the right icon is expected to report the icon's action and
 * hide the highlight. The tap must also record the hidden state in the bound data.
 */
package com.application.zomato.activities

import android.app.Activity
import android.view.View
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalSnippetInteraction
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalSnippetType2View
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.IconDataWithHighlight
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetType6View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchClickListenerTest {

    /**
     * JUnit makes a new test class instance per test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theCrystalCardsMiddleButtonHandsItsCardToTheInteraction() {
        // Records every interaction call in order, using prefixes to tell apart the two callbacks
        // that take an action.
        val taps = mutableListOf<Any>()
        val view = CrystalSnippetType2View(activity, interaction = object : CrystalSnippetInteraction {
            override fun handleClickActionEvent(clickAction: ActionItemData) { taps += "action:" + clickAction.actionType }
            override fun onCrystalSnippetType2MidButtonClicked(data: CrystalSnippetDataType2) { taps += data }
            override fun onCrystalSnippetV2Type2Clicked(clickAction: ActionItemData) { taps += "card:" + clickAction.actionType }
        })
        activity.setContentView(view)
        // Only the left and middle buttons are set; the left one carries a call_rider action.
        val data = CrystalSnippetDataType2(
            leftButton = ButtonData(text = "Call", clickAction = ActionItemData("call_rider")),
            middleButton = ToggleButtonData(toggleType = "bookmark").apply { text = "Save" }
        )
        view.setData(data)

        // Middle first, then left, so taps[0] and taps[1] can be matched to each button.
        view.findViewById<View>(R.id.middle_button).performClick()
        view.findViewById<View>(R.id.first_button).performClick()

        // assertSame requires the very data object passed to setData, not an equal copy.
        assertSame(data, taps[0])
        // The left button's action must arrive through handleClickActionEvent, not through the
        // card-click callback.
        assertEquals("action:call_rider", taps[1])
    }

    @Test
    fun aHighlightedIconLosesItsHighlightOnceTapped() {
        val taps = mutableListOf<String?>()
        val view = CrystalSnippetType6View(activity, listener = object : CrystalSnippetType6View.Listener {
            override fun onRightItemClicked(clickAction: ActionItemData?, data: CrystalSnippetDataType6) { taps += clickAction?.actionType }
        })
        activity.setContentView(view)
        // The highlight starts unhidden, so it must be visible right after setData.
        val highlight = IconDataWithHighlight(
            IconData(code = "e900", clickAction = ActionItemData("open_offers")),
            IconDataWithHighlight.HighlightConfigData(shouldHide = false)
        )
        view.setData(CrystalSnippetDataType6(rightIcon = highlight))
        assertEquals(View.VISIBLE, view.highlightView.visibility)

        // The click goes to rightIconView itself, not to the card.
        view.rightIconView.performClick()

        assertEquals(listOf<String?>("open_offers"), taps)
        assertEquals(View.GONE, view.highlightView.visibility)
        // The tap writes shouldHide = true into the same highlight config the data holds, not only
        // into the view.
        assertTrue(highlight.highlightConfigData!!.shouldHide!!)
    }
}
