/*
 * Renders ZiaBaseChatBubbleView from hand-built ZiaBaseChatBubbleData. One test checks a bot
 * bubble's owner name and that its two interactive children become a normal option view and a
 * stepper view in the options container. The other attaches a bubble with one very long option to
 * an activity. It checks that, once the main looper runs the posted sizing step, the options
 * container is capped at three quarters of the screen width.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildOptions
import com.zomato.chatsdk.chatuikit.data.ZiaLabelText
import com.zomato.chatsdk.chatuikit.data.ZiaNormalInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaStepperInteractiveType
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ZiaBaseChatBubbleViewTest {

    @Test
    fun botBubbleRendersOwnerTitleAndInteractiveChildren() {
        // The bubble is built on the application context with the app theme applied; no activity
        // is needed for the first check.
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
        val data = ZiaBaseChatBubbleData(
            topLevelMessages = listOf(ZiaLabelText(TextData("Which order is this about?"))),
            buttonsData = null,
            interactiveChildOptions = ZiaInteractiveChildOptions(
                visibility = true,
                children = listOf(
                    ZiaInteractiveChildData(ZiaNormalInteractiveType(TextData("Order 1234"))),
                    ZiaInteractiveChildData(ZiaStepperInteractiveType(TextData("Items"), count = 1))
                )
            ),
            ttl = 0,
            messageId = "m-1",
            internalMessageId = null,
            owner = OwnerData(TextData("Zia"), null, OwnerType.BOT),
            timeData = TextData("10:30"),
            timestamp = 0,
            strokeColor = null
        )
        // The view is not attached to a window: setData alone builds the owner line and the option
        // children.
        val view = ZiaBaseChatBubbleView(context)

        view.setData(data)

        assertEquals("Zia", view.requireViewById<TextView>(R.id.zia_owner_name).text.toString())
        val children = view.requireViewById<LinearLayout>(R.id.ziaInteractiveOptions)
        // Each child, with a separator between the two.
        assertEquals(3, children.childCount)
        assertTrue(children.getChildAt(0) is NormalInteractiveChildView)
        // Index 1 holds the separator, so the stepper is the third child.
        assertTrue(children.getChildAt(2) is StepperInteractiveChildView)
    }

    @Test
    fun optionsWiderThanThreeQuartersOfTheScreenAreCappedAfterLayout() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // Twenty copies of a 19-character phrase make 380 characters, far too wide to fit on one
        // line.
        val long = "Where is my order? ".repeat(20)
        val view = ZiaBaseChatBubbleView(activity)
        // The bubble has to sit in a laid-out activity so the options block gets a real width
        // before the sizing runs.
        activity.setContentView(view)
        view.setData(
            ZiaBaseChatBubbleData(
                topLevelMessages = listOf(), buttonsData = null,
                interactiveChildOptions = ZiaInteractiveChildOptions(
                    visibility = true, children = listOf(ZiaInteractiveChildData(ZiaNormalInteractiveType(TextData(long))))
                ),
                ttl = 0, messageId = "m-2", internalMessageId = null,
                owner = OwnerData(TextData("Zia"), null, OwnerType.BOT), timeData = null, timestamp = 0, strokeColor = null
            )
        )
        val options = view.requireViewById<LinearLayout>(R.id.ziaInteractiveOptions)

        // The sizing runs as a posted ZStoryActionRunnable (kind 5), once the block has its width.
        ShadowLooper.idleMainLooper()

        // The expected width is the display width × 0.75 cut to an Int; for example, a 1080-pixel
        // display gives 810.
        assertEquals((activity.resources.displayMetrics.widthPixels * 0.75f).toInt(), options.layoutParams.width)
    }
}
