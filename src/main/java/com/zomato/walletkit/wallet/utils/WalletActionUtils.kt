package com.zomato.walletkit.wallet.utils

import android.app.Activity
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Runs the wallet screens' click actions through the app's click-action resolver.
 */
object WalletActionUtils {
    fun handleAction(activity: Activity, action: ActionItemData?) {
        action ?: return
        AtomicLibProviderHolder.atomicLibProvider?.resolveClickAction(activity, action)
    }
}
