/*
 * Drives sign-in through the real screens: HomeActivity's profile tab, the ZomatoActivity login
 * screen, and back to HomeActivity. Each next screen is built from the Intent taken from
 * shadowOf(...).nextStartedActivity. setUp starts ApiServer and sets the device's Android id
 * before each test, and logOut signs out after it. waitFor polls for conditions that depend on
 * network answers. The second test checks that a refused sign-in re-enables the button, hides the
 * progress view, shows the login_failed toast and keeps the screen open.
 */
package com.application.zomato.login

import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.main.LogoutHelper
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.library.zomato.ordering.common.PreferencesManager
import com.zomato.loginkit.LoginSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class LoginFlowHelperTest {

    @Before
    fun setUp() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun logOut() = LogoutHelper.logout()

    /**
     * Selecting the bottom navigation item switches the tab. Idling the main looper lets the
     * fragment change and its layout run before callers read views.
     */
    private fun showProfile(home: HomeActivity) {
        home.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = R.id.tab_user
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun continueFromTheProfileTabSignsInAndTheProfileShowsTheUserAndItsDrawer() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        showProfile(home)
        // Before sign-in, blur_overlay covers the profile tab.
        assertEquals(View.VISIBLE, home.requireViewById<View>(R.id.blur_overlay).visibility)
        home.requireViewById<View>(R.id.login_button).performClick()
        // The login screen is built from the Intent the login button started, so it receives
        // whatever extras Home put in it.
        val login = Robolectric.buildActivity(ZomatoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        login.binding.loginButton.performClick()
        // Sign-in is asynchronous, and the login screen finishing is taken as the sign that it
        // succeeded.
        waitFor { login.isFinishing }

        val userId = PreferencesManager.getUserId()
        // A positive user id shows the signed-in session was stored.
        assertTrue(userId > 0)
        // Home is opened again from the Intent the login screen started when it finished.
        val again = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        showProfile(again)
        assertEquals(View.GONE, again.requireViewById<View>(R.id.blur_overlay).visibility)
        assertEquals("User $userId", again.requireViewById<TextView>(R.id.user_handle).text.toString())
        val toolbar = again.requireViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        ShadowLooper.idleMainLooper()
        waitFor { again.findViewById<TextView>(R.id.drawer_title)?.text?.toString() == "User $userId" }
        // The drawer list holds two sections once its data has loaded.
        waitFor { again.requireViewById<RecyclerView>(R.id.drawer_sections).childCount == 2 }
    }

    @Test
    fun aRefusedSignInLeavesTheLoginScreenUsable() {
        val login = Robolectric.buildActivity(ZomatoActivity::class.java, ZomatoActivity.newIntent(RuntimeEnvironment.getApplication(), "test")).setup().get()
        // The stand-in API signs in phone and email logins only.
        login.loginSource = LoginSource.GOOGLE
        login.binding.loginButton.performClick()
        // The button is disabled while the request runs and enabled again once the refusal
        // arrives, which the next line waits for.
        assertFalse(login.binding.loginButton.isEnabled)
        waitFor { login.binding.loginButton.isEnabled }
        assertEquals(View.GONE, login.binding.loginProgress.visibility)
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }
}
