/*
 * Loads menu data from the local ApiServer and takes the type34 row two from the end of the menu
 * for resId 4. It checks that the row shows the veg-only rider label and keeps its top container
 * hidden. A tap on the checkbox label must then tick both the visible CheckBox and the isChecked
 * flag in the snippet's current data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.provider.Settings
import android.view.View
import com.application.zomato.menuRowFromEnd
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class ZV3ImageTextSnippetType34VRTest {

    @Before
    fun startApi() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @Test
    fun theMenusCartPreferenceTicksItsBoxFromItsLabel() {
        val snippet = menuRowFromEnd<ZV3ImageTextSnippetType34VR.ViewHolder>(resId = 4, fromEnd = 2).second.view
        assertEquals("Send my order with a veg-only rider", snippet.checkboxTitle.text.toString())
        assertEquals(View.GONE, snippet.topContainer.visibility)

        // The label is clicked, not the box itself, so the label's click handler has to forward
        // the toggle to the checkbox.
        snippet.checkboxTitle.performClick()
        assertEquals(true, snippet.checkBox.isChecked)
        // Checking currentData as well shows that the new state reaches the model, not just the
        // view.
        assertEquals(true, snippet.currentData?.checkBoxData?.isChecked)
    }
}
