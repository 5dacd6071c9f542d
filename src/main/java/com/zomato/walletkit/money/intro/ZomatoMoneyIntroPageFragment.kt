package com.zomato.walletkit.money.intro

import androidx.fragment.app.Fragment
import com.zomato.ui.lib.data.action.GenericRefreshData

/**
 * The Zomato Money intro page; the page that hosts it reloads it through [pageListener].
 */
class ZomatoMoneyIntroPageFragment : Fragment() {

    interface PageListener {
        fun refreshPage(showLoader: Boolean, refreshData: GenericRefreshData?)
    }

    val pageListener: PageListener?
        get() = (parentFragment as? PageListener) ?: (activity as? PageListener)
}
