package com.library.zomato.ordering.menucart.viewmodels

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.data.CustomCartPopupData
import com.library.zomato.ordering.menucart.CancelViewData
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogV2Data
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaymentMethodNotApplicableDialogData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData

/**
 * The cart screen's state: its repository, the actions to run and the events the cart screen
 * shows.
 */
class CartFragmentViewModel : ViewModel() {

    val cartRepo = CartRepository()

    val emptyCartEvent = SingleLiveEvent<Void?>()

    val actionItemEvent = SingleLiveEvent<Pair<ActionItemData, UniversalRvData?>>()

    val clearCartEvent = SingleLiveEvent<Void?>()
    val startActivityForResultEvent = SingleLiveEvent<Pair<Intent, Int>>()
    val cancelViewDataEvent = SingleLiveEvent<CancelViewData>()
    val cancelDialogV2Event = SingleLiveEvent<CancelDialogV2Data>()
    val cartDialogEvent = SingleLiveEvent<CartDialogData>()
    val customCartPopupEvent = SingleLiveEvent<CustomCartPopupData>()
    val paymentFailureEvent = SingleLiveEvent<Pair<Boolean, CartPaymentFailureData>>()
    val paymentMethodNotApplicableEvent = SingleLiveEvent<CartPaymentMethodNotApplicableDialogData>()
    val scrollToPositionWithMessageEvent = SingleLiveEvent<Triple<Int, String, String>>()
    val openUriEvent = SingleLiveEvent<Uri>()

    /**
     * Asks the cart screen to check for an empty cart, which refreshes a cart that isn't.
     */
    val cartEmptyCheckEvent = SingleLiveEvent<Any>()

    /**
     * Set when a refresh is asked for while a calculation is still loading.
     */
    var pendingCartRefresh = false

    fun handleActionItem(actionItemData: ActionItemData, rvData: UniversalRvData?) {
        actionItemEvent.value = Pair(actionItemData, rvData)
    }

    fun refreshCart() {
        if (cartRepo.calculateCartResource.value?.status == Resource.Status.LOADING) {
            pendingCartRefresh = true
        } else {
            cartEmptyCheckEvent.value = Unit
        }
    }
}
