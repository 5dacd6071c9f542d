package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.waitFor
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.newRestaurant.view.ResMenuCartActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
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
        val intent = Intent(RuntimeEnvironment.getApplication(), ResMenuCartActivity::class.java)
            .putExtra(ResMenuCartActivity.EXTRA_INIT_MODEL, ResMenuInitModel(resId = 6))
        val activity = Robolectric.buildActivity(ResMenuCartActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        val list = fragment.getRecyclerView()
        waitFor { fragment.getAdapter().itemCount > 0 }
        val position = fragment.getAdapter().itemCount - 3
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) is V2ImageTextSnippetType57VR.ViewHolder }
        val card = (list.findViewHolderForAdapterPosition(position) as V2ImageTextSnippetType57VR.ViewHolder).view
        assertEquals(View.GONE, card.findViewById<View>(R.id.image).visibility)
        assertEquals(2, card.findViewById<RecyclerView>(R.id.media_carousel).adapter?.itemCount)
        assertEquals("4.2 \u2605", card.findViewById<android.widget.TextView>(R.id.rating_snippet).text.toString())

        card.performClick()
        assertEquals("zomato://restaurant/6", shadowOf(activity).nextStartedActivity.dataString)
    }
}
