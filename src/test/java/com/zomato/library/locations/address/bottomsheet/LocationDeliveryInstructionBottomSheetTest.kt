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

    @Test
    fun theFetchedSaveButtonIsEnabledOnlyWhileAnInstructionIsChecked() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ActionItemResolver.resolve(ActionItemData("delivery_instructions", mapOf("address_id" to "a1")), activity)
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager
            .findFragmentByTag(LocationDeliveryInstructionBottomSheet.TAG) as LocationDeliveryInstructionBottomSheet
        waitFor { sheet.bottomSheetData != null }

        val save = sheet.getSaveButton() as TextView
        assertEquals("Save for a1", save.text.toString())
        assertFalse(save.isEnabled)

        val instruction = sheet.requireView().findViewById<LinearLayout>(R.id.delivery_instruction_list).getChildAt(0) as CheckBox
        assertEquals("address_id: a1", instruction.text.toString())
        instruction.performClick()
        assertTrue(save.isEnabled)
        instruction.performClick()
        assertFalse(save.isEnabled)
    }
}
