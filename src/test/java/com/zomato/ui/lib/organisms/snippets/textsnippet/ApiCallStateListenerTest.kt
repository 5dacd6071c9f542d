/*
 * Hosts OpenCelebrationsFlowFragment in a FragmentActivity with a Claim button whose
 * api_call_on_tap action posts a body to money/home on the local ApiServer. tapClaim builds the
 * page, taps the inner button and checks that the loader is showing. Both tests then wait on the
 * asynchronous call. The body {"page":"1"} must end with the activity finishing and the loader
 * hidden. An empty object must hide the loader and leave the activity open.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet

import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.application.zomato.waitFor
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.walletkit.OpenCelebrationsFlowData
import com.zomato.walletkit.OpenCelebrationsFlowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class ApiCallStateListenerTest {

    @Before
    fun startApi() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        ApiServer.start()
    }

    /** Opens the celebrations page whose button posts [body] to the stand-in's money home, and taps it. */
    private fun tapClaim(body: String): Pair<FragmentActivity, View> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val call = ApiCallActionData(url = "money/home", postBody = body)
        val data = OpenCelebrationsFlowData(button = ButtonData(text = "Claim", clickAction = ActionItemData("api_call_on_tap", call)))
        // The flow data reaches the fragment through its arguments under KEY_DATA, so it is
        // available when the fragment builds its view.
        val fragment = OpenCelebrationsFlowFragment().apply { arguments = bundleOf(OpenCelebrationsFlowFragment.KEY_DATA to data) }
        // commitNow runs the transaction synchronously, so the fragment's view and loaderButton
        // exist on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val button = fragment.loaderButton!!
        button.findViewById<View>(R.id.z_button_with_loader_button)!!.performClick()
        val loader = button.findViewById<View>(R.id.progressBar)!!
        // The loader has to be visible right after the tap, before any response arrives; the later
        // GONE checks are measured against this state.
        assertEquals(View.VISIBLE, loader.visibility)
        return activity to loader
    }

    @Test
    fun theClaimButtonShowsItsLoaderWhileItsCallRunsAndThePageClosesOnSuccess() {
        val (activity, loader) = tapClaim("{\"page\":\"1\"}")
        // waitFor polls until the success path finishes the activity; the loader check after it
        // confirms the loader was hidden as well.
        waitFor { activity.isFinishing }
        assertEquals(View.GONE, loader.visibility)
    }

    @Test
    fun aRejectedCallHidesTheLoaderAndKeepsThePageOpen() {
        val (activity, loader) = tapClaim("{}")
        // For the rejected call the loader going GONE is the signal to stop waiting, and
        // isFinishing must still be false at that point.
        waitFor { loader.visibility == View.GONE }
        assertFalse(activity.isFinishing)
    }
}
