package com.zomato.walletkit.wallet.dashboard.view

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The wallet dashboard; the click actions it emits run through WalletActionUtils.
 */
class ZWalletDashboardFragment : Fragment() {

    /** The dashboard list's adapter, null until its list is set up. */
    var adapter: UniversalAdapter? = null
}
