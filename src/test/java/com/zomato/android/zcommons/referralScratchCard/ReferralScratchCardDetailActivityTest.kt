/*
 * Checks the copy icon on the referral scratch card detail page and the action on a story's top
 * strip. open builds the activity from an intent holding a ScratchCardCopyContainer whose icon
 * carries a copy_to_clipboard action with the given text. The copy tests click scratch_card_copy,
 * then read the system clipboard and ShadowToast. The story test hosts ZStoryFragmentType3 in a
 * FragmentActivity and expects a tap on its top strip to run a show_toast action.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.android.zcommons.zStories.data.ZStoriesTopContainer
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReferralScratchCardDetailActivityTest {

    /**
     * The shown code comes from the container's TextData, and the copy text goes only into the
     * icon's action, so open(null) shows a code whose copy action has nothing to copy.
     */
    private fun open(text: String?): ReferralScratchCardDetailActivity {
        val icon = IconData(clickAction = ActionItemData("copy_to_clipboard", CopyToClipboardData(text = text)))
        val intent = Intent(RuntimeEnvironment.getApplication(), ReferralScratchCardDetailActivity::class.java)
            .putExtra(ReferralScratchCardDetailActivity.EXTRA_COPY_CONTAINER, ScratchCardCopyContainer(TextData("ZOMG50"), icon))
        return Robolectric.buildActivity(ReferralScratchCardDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun copyIconCopiesTheCardsCodeAndSaysSo() {
        val activity = open("ZOMG50")
        activity.findViewById<View>(R.id.scratch_card_copy)!!.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A tap must put the action's text in the clipboard's first item and show the "Copied"
        // toast.
        assertEquals("ZOMG50", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun copyIconWithoutTextCopiesNothing() {
        val activity = open(null)
        activity.findViewById<View>(R.id.scratch_card_copy)!!.performClick()
        // With null text, the tap must set no clip and show no toast at all.
        assertFalse((activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).hasPrimaryClip())
        assertEquals(null, ShadowToast.getLatestToast())
    }

    @Test
    fun storyTopStripRunsItsAction() {
        val top = ZStoriesTopContainer(TextData("Top"), ActionItemData("show_toast", ToastActionData(message = "Saved for later")))
        val fragment = ZStoryFragmentType3().apply {
            // The story data reaches the fragment only through its arguments, under the ARG_STORY
            // key declared on ZStoryFragmentType2.
            arguments = Bundle().apply { putSerializable(ZStoryFragmentType2.ARG_STORY, ZStoryType3Data(topContainer = top)) }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.requireView().findViewById<View>(R.id.zstory_type3_top)!!.performClick()
        // The toast carries the message from the strip's ToastActionData, which shows that the tap
        // ran the strip's own action.
        assertEquals("Saved for later", ShadowToast.getTextOfLatestToast())
    }
}
