/*
 * Checks how GenericListingFragment shows the value set on its view model's bottomContainerLD. A
 * container with a button shows the button container with the button's text and hides bottomView.
 * A later container with a null button hides the button container again.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.view.View
import com.zomato.android.zcommons.genericlisting.data.BottomButtonContainer
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GenericListingFragmentTest {

    /**
     * The main looper is idled so the fragment that the activity adds is attached; single() fails
     * if there is no listing fragment or more than one.
     */
    private fun fragment(): GenericListingFragment {
        val activity = Robolectric.buildActivity(GenericListingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<GenericListingFragment>().single()
    }

    @Test
    fun bottomContainerShowsThePagesButton() {
        val fragment = fragment()

        fragment.listingViewModel!!.bottomContainerLD.value = BottomButtonContainer(ButtonData(text = "Proceed"))

        assertEquals(View.VISIBLE, fragment.bottomButtonContainer!!.visibility)
        assertEquals(View.GONE, fragment.bottomView!!.visibility)
        assertEquals("Proceed", fragment.bottomButton!!.text.toString())
    }

    @Test
    fun bottomContainerWithoutAButtonIsHidden() {
        val fragment = fragment()

        fragment.listingViewModel!!.bottomContainerLD.value = BottomButtonContainer(ButtonData(text = "Proceed"))
        // A button is shown first, so this checks that a null button hides a visible container and
        // does not just leave the starting state.
        fragment.listingViewModel!!.bottomContainerLD.value = BottomButtonContainer(null)

        assertEquals(View.GONE, fragment.bottomButtonContainer!!.visibility)
    }
}
