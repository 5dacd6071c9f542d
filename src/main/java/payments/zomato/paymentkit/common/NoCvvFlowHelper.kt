package payments.zomato.paymentkit.common

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.application.zomato.R
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment

/**
 * Shows the saved-card (no CVV) payment step in a cart's container once per cart; the payment
 * service is not here, so the step shows its refusal.
 */
object NoCvvFlowHelper {

    const val TAG = "NoCvvFragment"

    fun attach(host: Fragment, fragmentManager: FragmentManager, containerId: Int) {
        if (!host.isAdded || fragmentManager.findFragmentByTag(TAG) != null) return
        val step = CardCVVFragment().apply { arguments = bundleOf(CardCVVFragment.KEY_FAILURE to host.getString(R.string.payment_kit_refused)) }
        fragmentManager.beginTransaction().replace(containerId, step, TAG).commitAllowingStateLoss()
    }
}
