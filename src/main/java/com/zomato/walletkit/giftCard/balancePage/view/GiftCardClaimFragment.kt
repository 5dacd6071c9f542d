/*
 * Gives the claim page a GenericListingViewModel whose url comes from the ARG_URL argument, built
 * through its own factory.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel
import com.zomato.ui.lib.data.action.GenericRefreshData

/**
 * The gift card claim page, loaded from the url in its arguments.
 */
class GiftCardClaimFragment : Fragment() {

    /**
     * Lazy, so the arguments are read on first access rather than at construction. A missing url
     * passes null.
     */
    val viewModelLazy: Lazy<GiftCardClaimViewModel> = viewModels {
        GiftCardClaimViewModel.Factory(arguments?.getString(ARG_URL))
    }

    class GiftCardClaimViewModel(url: String?) : GenericListingViewModel(url) {
        /**
         * A refresh reloads the listing through the base class's loadListing.
         */
        fun refresh(refreshData: GenericRefreshData?) = loadListing()

        /**
         * Returns a GiftCardClaimViewModel for whatever class is requested, by casting, so it must
         * only be asked for that class.
         */
        class Factory(private val url: String?) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GiftCardClaimViewModel(url) as T
        }
    }

    companion object {
        const val ARG_URL = "url"
    }
}
