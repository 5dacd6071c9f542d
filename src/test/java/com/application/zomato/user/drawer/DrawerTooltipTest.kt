/*
 * Checks that DrawerViewModel.onTooltipActionClicked shows the tooltip's text as a toast, and
 * shows no toast when the TooltipActionData carries no text. The drawer is opened through
 * HomeActivity.openDrawer, and the view model comes from a ViewModelProvider scoped to that
 * DrawerFragment.
 */
package com.application.zomato.user.drawer

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DrawerTooltipTest {

    @Test
    fun drawerShowsTheTooltipOfATappedTag() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.openDrawer()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the fragment manager holds no DrawerFragment or more than
        // one.
        val drawer = activity.supportFragmentManager.fragments.filterIsInstance<DrawerFragment>().single()
        val viewModel = ViewModelProvider(drawer).get(DrawerViewModel::class.java)

        viewModel.onTooltipActionClicked("tag", drawer.requireView(), TooltipActionData())
        shadowOf(Looper.getMainLooper()).idle()
        // No toast has been shown yet in this test, so a null latest toast proves the empty
        // TooltipActionData showed nothing.
        assertNull(ShadowToast.getTextOfLatestToast())

        viewModel.onTooltipActionClicked("tag", drawer.requireView(), TooltipActionData(TextData("Gold members save 20%")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Gold members save 20%", ShadowToast.getTextOfLatestToast())
    }
}
