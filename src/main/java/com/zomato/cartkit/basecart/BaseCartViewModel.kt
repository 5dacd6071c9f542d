package com.zomato.cartkit.basecart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener

/**
 * Cart state shared by the cart screens: request params, loading, pending refreshes and click actions.
 */
open class BaseCartViewModel : ViewModel() {

    private val requestParams: HashMap<String, Any?> = HashMap()

    val loadingLD: MutableLiveData<Boolean> = MutableLiveData(false)
    val fetchCartEvent: SingleLiveEvent<Map<String, Any?>> = SingleLiveEvent()
    val refreshDataLD: MutableLiveData<RefreshGenericCartData?> = MutableLiveData()
    val actionEvent: SingleLiveEvent<ActionItemData> = SingleLiveEvent()

    fun getRequestParams(): HashMap<String, Any?> = requestParams

    open fun fetchCart(forceRefresh: Boolean) {
        if (loadingLD.value == true && !forceRefresh) return
        loadingLD.value = true
        fetchCartEvent.value = HashMap(requestParams)
    }

    open fun refreshCart(
        data: RefreshGenericCartData?,
        apiCallListener: ApiCallListener?,
        retryCount: Int,
        showLoader: Boolean,
        source: String
    ) {
        refreshDataLD.value = data
        if (showLoader) loadingLD.value = true
        fetchCart(true)
    }

    fun handleAction(action: ActionItemData?) {
        action ?: return
        actionEvent.value = action
    }
}
