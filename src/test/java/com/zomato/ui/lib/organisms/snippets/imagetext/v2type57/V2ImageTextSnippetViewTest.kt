/*
 * Loads a menu page from the local ApiServer through menuRowFromEnd and checks the type57 photo
 * card bound from it. The single image view is hidden, while the media carousel holds two items.
 * The rating reads 4.2 followed by a star, and a tap starts an activity whose data is the
 * restaurant 6 deep link.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.menuRowFromEnd
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class V2ImageTextSnippetViewTest {

    @Before
    fun startApi() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @Test
    fun theMenusPhotoCardShowsItsCarouselAndOpensItsRestaurant() {
        // The row three from the end of the menu for resId 6 is expected to be a
        // V2ImageTextSnippetType57VR.ViewHolder; the helper also returns the hosting activity for
        // the launch check.
        val (activity, holder) = menuRowFromEnd<V2ImageTextSnippetType57VR.ViewHolder>(resId = 6, fromEnd = 3)
        val card = holder.view
        assertEquals(View.GONE, card.findViewById<View>(R.id.image).visibility)
        assertEquals(2, card.findViewById<RecyclerView>(R.id.media_carousel).adapter?.itemCount)
        assertEquals("4.2 \u2605", card.findViewById<android.widget.TextView>(R.id.rating_snippet).text.toString())

        card.performClick()
        // nextStartedActivity returns the intent Robolectric recorded from the click, so the deep
        // link is checked without any activity actually launching.
        assertEquals("zomato://restaurant/6", shadowOf(activity).nextStartedActivity.dataString)
    }
}
