package com.daldelia.quickdelivery.ui.screens.pdp.views

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.waitFor
import com.daldelia.quickdelivery.ui.screens.pdp.VariantViewModel
import com.zomato.commons.network.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class PdpActivityTest {

    @Before
    fun startApi() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private fun open(link: String): PdpActivity {
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val intent = shadowOf(router).nextStartedActivity
        assertEquals(PdpActivity::class.java.name, intent.component?.className)
        // setClass points the intent at PdpActivity in the test application before Robolectric
        // builds the activity from it.
        return Robolectric.buildActivity(PdpActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), PdpActivity::class.java)).setup().get()
    }

    @Test
    fun aPdpLinkLoadsTheVariantsThroughSwitchingHandlersViewModel() {
        val activity = open("zomato://pdp/7")
        val list = activity.requireViewById<RecyclerView>(R.id.pdp_variants)
        assertTrue(list.itemAnimator is AlwaysReuseItemAnimator)
        assertEquals(VariantViewModel::class.java, activity.viewModel.javaClass)
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals("Product 7", activity.viewModel.variantsLD.value?.data?.title)
        // A RecyclerView creates its children during layout, so the list is measured and laid out
        // in a 1000 by 1000 box before its second child is read.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals("Product 7, variant 2 · 2 x 500 g", (list.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun aProductWithoutANumericIdShowsTheFailure() {
        val activity = open("zomato://pdp/oat-milk")
        // The item count is read only after the status turns ERROR, so it is checked after loading
        // has ended.
        waitFor { activity.viewModel.variantsLD.value?.status == Resource.Status.ERROR }
        assertEquals(0, activity.requireViewById<RecyclerView>(R.id.pdp_variants).adapter?.itemCount)
    }
}
