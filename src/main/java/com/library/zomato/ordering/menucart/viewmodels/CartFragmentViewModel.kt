package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The cart screen's state: its repository, the actions to run and the empty-cart event.
 */
class CartFragmentViewModel : ViewModel() {

    val cartRepo = CartRepository()

    val emptyCartEvent = SingleLiveEvent<Void?>()

    val actionItemEvent = SingleLiveEvent<Pair<ActionItemData, UniversalRvData?>>()

    /**
     * Set when a refresh is asked for while a calculation is still loading.
     */
    var pendingCartRefresh = false

    fun handleActionItem(actionItemData: ActionItemData, rvData: UniversalRvData?) {
        actionItemEvent.value = Pair(actionItemData, rvData)
    }

    fun refreshCart() {
        when {
            cartRepo.calculateCartResource.value?.status == Resource.Status.LOADING -> pendingCartRefresh = true
            cartRepo.cartState.isCartEmpty() -> emptyCartEvent.value = null
            else -> cartRepo.refresh()
        }
    }
}
