/*
 * Adds a GenericCartFragment to a FragmentActivity and runs ZStoryActionRunnable with the cart and
 * 3. It then checks that a CardCVVFragment sits in the cart's child fragment manager under
 * NoCvvFlowHelper.TAG, inside noCvvFlowContainer. That fragment must show its failure view with
 * the payment_kit_refused text.
 */
package payments.zomato.paymentkit.common

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.ZStoryActionRunnable
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment

@RunWith(RobolectricTestRunner::class)
class NoCvvFlowHelperTest {

    @Test
    fun noCvvStepShowsThePaymentKitsRefusal() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val cart = GenericCartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()

        // run() is called directly on the test thread; idling the main looper afterwards lets any
        // posted fragment transaction finish before the lookup.
        ZStoryActionRunnable(cart, 3).run()
        ShadowLooper.idleMainLooper()

        // The non-null cast fails the test if nothing is registered under that tag or the fragment
        // is of another type.
        val step = cart.childFragmentManager.findFragmentByTag(NoCvvFlowHelper.TAG) as CardCVVFragment
        // The step's view parent must be the view with id noCvvFlowContainer, which shows where
        // the fragment was attached.
        assertEquals(R.id.noCvvFlowContainer, (step.requireView().parent as View).id)
        assertEquals(View.VISIBLE, step.binding.failureView.visibility)
        assertEquals(activity.getString(R.string.payment_kit_refused), step.binding.failureView.text.toString())
    }
}
