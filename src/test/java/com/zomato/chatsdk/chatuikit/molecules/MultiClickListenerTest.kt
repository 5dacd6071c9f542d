/*
 * Covers two separate click paths. The first is the chat input's send icon, which passes the
 * trimmed text to its interaction and then empties the field. The second is MultiClickListener
 * built with 13 on a SmartViewArHelper, which acts on the helper's current errorMessage. The bare
 * out-of-view message clears the node's anchor and pose frame and the helper's lastFrameTime,
 * while the same code with text after it does not. A message containing the low-light code calls
 * the listener's onLowLight once per click.
 */
package com.zomato.chatsdk.chatuikit.molecules

import android.view.View
import com.application.zomato.R
import com.google.ar.core.Anchor
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.dining.smartView.SmartViewArHelper
import io.github.sceneview.ar.ArSceneView
import io.github.sceneview.ar.arcore.ArFrame
import io.github.sceneview.ar.node.ArNode
import io.github.sceneview.utils.FrameTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiClickListenerTest {

    @Test
    fun tappingTheInputsSendHandsOnTheTrimmedTextAndClearsTheInput() {
        val input = ChatInputSnippet(RuntimeEnvironment.getApplication())
        // Collects every send callback so both the text and the active right icon can be checked.
        val sent = mutableListOf<Pair<String, ChatInputSnippet.RightIconTypes>>()
        input.interaction = object : ChatInputSnippet.ChatInputInteraction {
            override fun onSendClicked(text: String, replyData: ReplyData?, rightIconType: ChatInputSnippet.RightIconTypes) {
                sent += text to rightIconType
            }
            override fun onAttachmentSelected(iconType: String?, text: String, replyData: ReplyData?) {}
        }
        // The surrounding spaces show that trimming happens before the callback.
        input.inputTextField!!.setText("  where is my order  ")

        input.findViewById<View>(R.id.chat_input_right_icon)!!.performClick()

        assertEquals(listOf("where is my order" to ChatInputSnippet.RightIconTypes.SEND_ICON), sent)
        // The field is emptied after the send.
        assertEquals("", input.inputTextField!!.text.toString())
    }

    @Test
    fun smartViewErrorDropsTheAnchorOnlyWhenOutOfViewAndReportsLowLight() {
        var lowLight = 0
        val helper = SmartViewArHelper(ArSceneView(RuntimeEnvironment.getApplication()), object : SmartViewArHelper.Listener {
            override fun onLowLight() { lowLight++ }
        })
        // The node starts with an anchor and a last pose frame at time 5, matching the helper's
        // lastFrameTime, so there is state for the error handling to clear.
        val node = ArNode().apply { anchor = Anchor(); lastPoseUpdateFrame = ArFrame(FrameTime(5)) }
        helper.arNode = node
        helper.lastFrameTime = 5

        helper.errorMessage = "error_anchor_out_of_view: moved"
        // Text appended after the out-of-view code does not trigger the reset, so the anchor
        // stays.
        MultiClickListener(helper, 13).onClick(null)
        assertNotNull(node.anchor)

        helper.errorMessage = "error_anchor_out_of_view"
        MultiClickListener(helper, 13).onClick(null)
        assertNull(node.anchor)
        assertNull(node.lastPoseUpdateFrame)
        // No camera frame has arrived, so the frame time is cleared too.
        assertNull(helper.lastFrameTime)
        // Neither out-of-view message counts as low light.
        assertEquals(0, lowLight)

        helper.errorMessage = "camera: error_low_light"
        MultiClickListener(helper, 13).onClick(null)
        // A prefix before the low-light code still triggers the callback, exactly once for this
        // click.
        assertEquals(1, lowLight)
    }
}
