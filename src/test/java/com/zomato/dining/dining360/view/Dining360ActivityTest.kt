/*
 * Checks two taps on Dining360Activity. A tap on the overlay hides the top, bottom and overlay
 * views together. A tap on a hotspot shows the result that the hotspot points to, marks that
 * result as the only selected one and moves the results adapter's selection to it.
 */
package com.zomato.dining.dining360.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.application.zomato.R
import com.zomato.dining.dining360.data.Dining360Data
import com.zomato.dining.dining360.data.Dining360HotspotData
import com.zomato.dining.dining360.data.Dining360Relation
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Dining360ActivityTest {

    @Test
    fun tappingTheOverlayHidesTheOverlayViews() {
        val activity = Robolectric.buildActivity(Dining360Activity::class.java).setup().get()
        // All three views are made visible first, so any change to GONE must come from the tap.
        listOf(activity.topView, activity.bottomView, activity.overlayView).forEach { it?.visibility = View.VISIBLE }
        activity.overlayView!!.performClick()
        listOf(activity.topView, activity.bottomView, activity.overlayView).forEach { assertEquals(View.GONE, it?.visibility) }
    }

    @Test
    fun tappingAHotspotSelectsAndShowsItsResult() {
        val results = listOf(Dining360ResultData("r0", TextData("Hall")), Dining360ResultData("r1", TextData("Patio")))
        // There is one hotspot, id "7", pointing at result r1 with pitch 10 and yaw 20; r0 is
        // there to show that it stays unselected.
        val data = Dining360Data(listOf(Dining360HotspotData("7", Dining360Relation("r1", 10f, 20f))), results)
        val intent = Intent(RuntimeEnvironment.getApplication(), Dining360Activity::class.java)
            .putExtra(Dining360Activity.KEY_DATA, data)
        val activity = Robolectric.buildActivity(Dining360Activity::class.java, intent).setup().get()
        // The only hotspot is child 0 of the hotspot container.
        activity.findViewById<LinearLayout>(R.id.dining360_hotspots)!!.getChildAt(0).performClick()
        // Idling runs any posted selection and result updates before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val result = activity.findViewById<TextView>(R.id.dining360_result)!!
        assertEquals(View.VISIBLE, result.visibility)
        // The text is the result title followed by the relation's pitch and yaw printed as floats,
        // so 10f shows as 10.0.
        assertEquals("Patio (pitch 10.0, yaw 20.0)", result.text.toString())
        assertTrue(results[1].isSelected() && !results[0].isSelected())
        // r1 is at index 1 of the results list, which is the position the adapter must select.
        assertEquals(1, activity.resultsAdapter!!.selectedPosition)
    }
}
