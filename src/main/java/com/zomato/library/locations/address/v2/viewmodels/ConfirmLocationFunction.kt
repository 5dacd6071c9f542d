/*
 * Implements one of two mappings, chosen by kind, as a Function from one value to another, such as
 * a LiveData transformation applies.
 */
package com.zomato.library.locations.address.v2.viewmodels

import androidx.arch.core.util.Function
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.utils.NetworkUtils

class ConfirmLocationFunction(val viewModel: ConfirmLocationViewModel, val kind: Int) :
    Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        // Kind 0 reads input as a LoadState and yields true while it is LOADING or the view model
        // is processing; a null input counts as not loading.
        return when (kind) {
            0 -> {
                val state: LoadState? = input as LoadState?
                state == LoadState.LOADING || viewModel.isProcessing
            }

            else -> {
                // Any other kind ignores input. Network is checked first, so being offline yields
                // 0 even when loadState is NO_CONTENT. Online, the result is -1 for NO_CONTENT and
                // 1 otherwise.
                if (!NetworkUtils.isNetworkAvailable()) {
                    0
                } else if (viewModel.loadState.value == LoadState.NO_CONTENT) {
                    -1
                } else {
                    1
                }
            }
        }
    }
}
