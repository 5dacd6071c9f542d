package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet

/**
 * Work posted to a view to run after its next layout. The tree posts it with kind 10 on a
 * [ZMoneyBottomSheet], whose content then makes room for the laid-out bottom container.
 */
class ViewPostRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        (target as ZMoneyBottomSheet).updateContentBottomPadding()
    }
}
