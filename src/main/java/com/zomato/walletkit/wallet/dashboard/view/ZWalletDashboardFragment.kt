package com.zomato.walletkit.wallet.dashboard.view

import androidx.fragment.app.Fragment

/**
 * The wallet dashboard; the click actions it emits run through WalletActionUtils.
 */
class ZWalletDashboardFragment : Fragment()
