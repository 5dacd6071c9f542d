/*
 * Checks how TabThemeConfigData is parsed and how ResPageV2Fragment applies a tab children event.
 * The parse test expects themeType and a non-null tabThemeData when the key named by theme_type
 * holds an object. It expects a null result when that key holds a number. The page test loads
 * res-7 from ApiServer, replaces the adapter's items with a rail between text rows, and then sets
 * an UpdateTabItemChildDataProvider on tabChildrenEvent.
 */
package com.zomato.android.zcommons.utils

import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.tabbed.data.TabThemeConfigData
import com.zomato.commons.network.BaseGsonParser
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.resPageV2.ResPageV2InitModel
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class TabDataTest {

    @Test
    fun tabThemeIsReadByItsThemeType() {
        val theme = BaseGsonParser.parseJson("{\"theme_type\": \"dark\", \"dark\": {}}", TabThemeConfigData::class.java, null)
        assertEquals("dark", theme?.themeType)
        assertNotNull(theme?.tabThemeData)
        // A theme that is no object is dropped rather than failing the whole parse.
        assertNull(BaseGsonParser.parseJson("{\"theme_type\": \"dark\", \"dark\": 1}", TabThemeConfigData::class.java, null))
    }

    @Test
    fun tabsPartReplacesTheRowsBelowItsRail() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val fragment = ResPageV2Fragment().apply {
            arguments = Bundle().apply { putSerializable("init_model", ResPageV2InitModel("res-7")) }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The page's own two parts load first; neither has rows.
        val deadline = System.currentTimeMillis() + 10_000
        while ((fragment.binding.header.snippet.childCount == 0 || fragment.viewModel.hasMoreData) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        fun row(text: String) = TextListingData(title = TextData(text))
        val rail = BaseTabSnippet(tabConfig = BaseTabSnippet.TabConfig("rail"), items = listOf(BaseTabSnippetItem(true), BaseTabSnippetItem(false)))
        fragment.binding.rvResPage.adapter = null
        // The list is about, rail, old 1, old 2, so two rows sit below the rail before the event.
        fragment.universalAdapter.setItems(listOf(row("about"), rail, row("old 1"), row("old 2")))

        // The event names the rail by its config string "rail" and carries one new row.
        fragment.viewModel.tabChildrenEvent.value = UpdateTabItemChildDataProvider(listOf(row("new")), "rail", 2, 1)
        shadowOf(Looper.getMainLooper()).idle()

        // The two rows below the rail are replaced by "new", leaving about, the rail (no title,
        // since it is not a TextListingData) and new.
        assertEquals(listOf("about", null, "new"), fragment.universalAdapter.items.map { (it as? TextListingData)?.title?.text })
        // The rail's selection moves from its first item to its second.
        assertEquals(listOf(false, true), rail.items?.map { it.isSelected })
    }
}
