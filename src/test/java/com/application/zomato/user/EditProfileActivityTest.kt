/*
 * Edits the profile through EditProfileActivity. The first test signs in and opens the editor from
 * the profile tab's edit_details_container. It saves a new name and, once the editor has finished,
 * checks that ApiServer stored that name for the user. The second test opens the editor directly
 * with nobody signed in and expects the edit_profile_failed toast with the screen left open.
 * logOut signs out after each test.
 */
package com.application.zomato.user

import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.application.zomato.R
import com.application.zomato.main.LogoutHelper
import com.application.zomato.signIn
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class EditProfileActivityTest {

    @After
    fun logOut() = LogoutHelper.logout()

    @Test
    fun saveFromTheProfileSendsTheChangedNameAndCloses() {
        // signIn returns the user id whose stored profile is read at the end.
        val userId = signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = R.id.tab_user
        ShadowLooper.idleMainLooper()
        home.requireViewById<View>(R.id.edit_details_container).performClick()
        // Built from the Intent the profile tab started, so the editor receives the extras Home
        // passed to it.
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        edit.requireViewById<EditText>(R.id.edit_profile_name).setText("Asha")
        edit.requireViewById<Button>(R.id.edit_profile_save).performClick()
        // The save is asynchronous, and the editor finishing is taken as the sign that it went
        // through.
        waitFor { edit.isFinishing }
        // Read from the server's record rather than from the screen, so the check covers the
        // request that was actually sent.
        assertEquals("Asha", ApiServer.profileOf(userId)?.get("name")?.asString)
    }

    @Test
    fun aSaveThatTheApiRefusesKeepsTheScreenOpenAndSaysSo() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Nobody is signed in, so the request carries no issued token.
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        edit.requireViewById<EditText>(R.id.edit_profile_email).setText("a@x.in")
        edit.requireViewById<Button>(R.id.edit_profile_save).performClick()
        // The failure toast appears only after the API answers, so the test polls for it instead
        // of checking once.
        waitFor { ShadowToast.getTextOfLatestToast() == edit.getString(R.string.edit_profile_failed) }
        assertFalse(edit.isFinishing)
    }
}
