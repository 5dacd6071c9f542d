package payments.zomato.paymentkit.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the saved-card (no CVV) payment step in a cart's container once per cart.
 */
object NoCvvFlowHelper {

    const val TAG = "NoCvvFragment"

    fun attach(host: Fragment, fragmentManager: FragmentManager, containerId: Int) {
        if (!host.isAdded || fragmentManager.findFragmentByTag(TAG) != null) return
        fragmentManager.beginTransaction().replace(containerId, Fragment(), TAG).commitAllowingStateLoss()
    }
}
