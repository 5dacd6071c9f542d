package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.content.Intent
import android.provider.Settings
import android.view.View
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
import org.robolectric.shadows.ShadowLooper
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
        val intent = Intent(RuntimeEnvironment.getApplication(), ResMenuCartActivity::class.java)
            .putExtra(ResMenuCartActivity.EXTRA_INIT_MODEL, ResMenuInitModel(resId = 4))
        val activity = Robolectric.buildActivity(ResMenuCartActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        val list = fragment.getRecyclerView()
        waitFor { fragment.getAdapter().itemCount > 0 }
        val position = fragment.getAdapter().itemCount - 2
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) is ZV3ImageTextSnippetType34VR.ViewHolder }
        val snippet = (list.findViewHolderForAdapterPosition(position) as ZV3ImageTextSnippetType34VR.ViewHolder).view
        assertEquals("Send my order with a veg-only rider", snippet.checkboxTitle.text.toString())
        assertEquals(View.GONE, snippet.topContainer.visibility)

        snippet.checkboxTitle.performClick()
        assertEquals(true, snippet.checkBox.isChecked)
        assertEquals(true, snippet.currentData?.checkBoxData?.isChecked)
    }
}
