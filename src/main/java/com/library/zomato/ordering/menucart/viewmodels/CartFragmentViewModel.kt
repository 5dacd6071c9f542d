package com.library.zomato.ordering.menucart.viewmodels

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.zomato.ui.lib.data.action.DeeplinkActionData
import kotlinx.coroutines.launch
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

    /**
     * A link (a deeplink action without postback params) opens its uri; any other action is
     * carried out.
     */
    fun handleActionItem(actionItemData: ActionItemData, rvData: UniversalRvData?) {
        val url = (actionItemData.actionData as? DeeplinkActionData)?.takeIf { it.postbackParams.isNullOrEmpty() }?.url
        if (url != null) openUriEvent.value = Uri.parse(url) else actionItemEvent.value = Pair(actionItemData, rvData)
    }

    /**
     * Applies [promoCode] to the cart of restaurant [resId]; a refused code scrolls to its row at
     * [position] with the answer's message.
     */
    fun applyPromoCode(resId: Int?, promoCode: String, position: Int) {
        viewModelScope.launch {
            val result = cartRepo.applyPromoCode(resId, promoCode)
            if (result.status == Resource.Status.ERROR) {
                scrollToPositionWithMessageEvent.value = Triple(position, promoCode, result.message.orEmpty())
            }
        }
    }

    fun refreshCart() {
        if (cartRepo.calculateCartResource.value?.status == Resource.Status.LOADING) {
            pendingCartRefresh = true
        } else {
            cartEmptyCheckEvent.value = Unit
        }
    }
}
