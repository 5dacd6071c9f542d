/*
 * Checks that PremiumCheckoutFragment hides itself when its Lottie animation never loads. The
 * animation points at lottie/missing.json under the api_base_url string. The fragment's view is
 * VISIBLE right after commitNow. It must be GONE once the main looper's clock has moved forward by
 * LOTTIE_TIMEOUT_MS.
 */
package com.zomato.android.zcommons.utils

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.AnimationData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MultiActionRunnableTest {

    @Test
    fun lottieThatNeverLoadsIsHiddenByTheTimeout() {
        val fragment = PremiumCheckoutFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    PremiumCheckoutFragment.ARG_ANIMATION,
                    AnimationData(ResourceUtils.getString(R.string.api_base_url) + "lottie/missing.json")
                )
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(View.VISIBLE, fragment.requireView().visibility)

        // idleFor moves the main looper's clock by exactly the timeout, so any task posted with
        // that delay runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PremiumCheckoutFragment.LOTTIE_TIMEOUT_MS))
        assertEquals(View.GONE, fragment.requireView().visibility)
    }
}
