/*
 * Robolectric tests for LocationDeliveryInstructionBottomSheet, which is opened through
 * ActionItemResolver with a "delivery_instructions" action carrying an address id. openSheet
 * resolves that action, idles the looper, finds the sheet by TAG and waits for its
 * bottomSheetData. The instruction helper returns the first CheckBox of the instruction list. One
 * test records a voice note, checks an instruction and saves, then reopens the sheet for the same
 * address and expects both to be kept. The other test checks that the save button is enabled only
 * while an instruction is checked.
 */
package com.zomato.library.locations.address.bottomsheet

import android.provider.Settings
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.waitFor
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class LocationDeliveryInstructionBottomSheetTest {

    @Before
    fun startApi() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    /**
     * The `as` cast throws if no fragment carries the TAG, which fails the test at this point.
     */
    private fun HomeActivity.openSheet(addressId: String): LocationDeliveryInstructionBottomSheet {
        ActionItemResolver.resolve(ActionItemData("delivery_instructions", mapOf("address_id" to addressId)), this)
        ShadowLooper.idleMainLooper()
        val sheet = supportFragmentManager.findFragmentByTag(LocationDeliveryInstructionBottomSheet.TAG) as LocationDeliveryInstructionBottomSheet
        waitFor { sheet.bottomSheetData != null }
        return sheet
    }

    /**
     * This assumes the list's first child is a CheckBox, and the cast throws otherwise.
     */
    private fun LocationDeliveryInstructionBottomSheet.instruction(): CheckBox =
        requireView().findViewById<LinearLayout>(R.id.delivery_instruction_list).getChildAt(0) as CheckBox

    @Test
    fun saveKeepsTheCheckedInstructionsAndTheVoiceNote() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val sheet = activity.openSheet("a2")
        val record = sheet.requireView().findViewById<TextView>(R.id.delivery_instruction_record)
        // The two taps on record bracket a recording. Between them the test writes two bytes to
        // the file path the repository reports, so stopping has a non-empty file to hand over.
        record.performClick()
        File(sheet.instructionRepo!!.getFilePath()).writeBytes(byteArrayOf(4, 5))
        record.performClick()
        // The upload URL becomes non-null only after the recorded file has been processed, so the
        // test waits for it before saving.
        waitFor { sheet.instructionRepo!!.getAudioUploadUrl() != null }
        val voiceNote = sheet.instructionRepo!!.getAudioUploadUrl()
        sheet.instruction().performClick()
        sheet.getSaveButton().performClick()
        // isAdded turning false shows that saving dismissed the sheet.
        waitFor { !sheet.isAdded }

        // Reopening for the same address on the same activity must restore the checked instruction
        // and the voice note.
        val again = activity.openSheet("a2")
        assertTrue(again.instruction().isChecked)
        // This reaches into the first item's InstructionsV4Data, then into its first entry as
        // LocationAudioData. Any other data shape makes a cast or !! throw.
        val audio = (again.bottomSheetData!!.items!![0].snippetData as InstructionsV4Data).items!![0].data as LocationAudioData
        assertEquals(voiceNote, audio.uploadUrl)
    }

    @Test
    fun theFetchedSaveButtonIsEnabledOnlyWhileAnInstructionIsChecked() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ActionItemResolver.resolve(ActionItemData("delivery_instructions", mapOf("address_id" to "a1")), activity)
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager
            .findFragmentByTag(LocationDeliveryInstructionBottomSheet.TAG) as LocationDeliveryInstructionBottomSheet
        waitFor { sheet.bottomSheetData != null }

        val save = sheet.getSaveButton() as TextView
        // The fetched label echoes the address id, and the button starts disabled because nothing
        // is checked.
        assertEquals("Save for a1", save.text.toString())
        assertFalse(save.isEnabled)

        val instruction = sheet.requireView().findViewById<LinearLayout>(R.id.delivery_instruction_list).getChildAt(0) as CheckBox
        assertEquals("address_id: a1", instruction.text.toString())
        // Checking the instruction enables save, and unchecking it disables save again; both
        // changes are asserted without waiting.
        instruction.performClick()
        assertTrue(save.isEnabled)
        instruction.performClick()
        assertFalse(save.isEnabled)
    }
}
