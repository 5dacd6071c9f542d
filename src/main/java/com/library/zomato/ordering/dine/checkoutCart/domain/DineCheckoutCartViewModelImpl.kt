/*
 * Builds a request from the init model, fetches the cart on viewModelScope and publishes the
 * result as a page model and a cart button, with a loading flag set around the call. The fragment
 * observes these live data. Taps on rows, bill lines, pay-option headers and the checkout button
 * all end in onActionItemClicked, which posts the action for the fragment to resolve. A successful
 * activity result reloads the page, and toggling a sub-order header re-posts the current page so
 * observers redraw it.
 */
package com.library.zomato.ordering.dine.checkoutCart.domain

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartApiService
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartInitModel
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageModel
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader.ZDineCheckoutPayOptHeaderData
import com.library.zomato.ordering.dine.commons.snippets.popup.ZDinePopupData
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.animation.DuplicateViewAnimatorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.snippets.GenericCartButton
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.launch

/**
 * Loads the checkout cart of [initModel]'s table session and turns the page's taps into the
 * actions, alerts and results that the fragment observes.
 */
class DineCheckoutCartViewModelImpl(
    private val initModel: DineCheckoutCartInitModel?,
    private val service: DineCheckoutCartApiService =
        RetrofitHelper.createService(DineCheckoutCartApiService::class.java, NETWORK_TAG)
) : ViewModel(), DineCheckoutCartViewModel {

    private val pageModelLD = MutableLiveData<DineCheckoutCartPageModel?>()
    override val pageModel: LiveData<DineCheckoutCartPageModel?> = pageModelLD
    private val cartButtonLD = MutableLiveData<GenericCartButton.GenericCartButtonData?>()
    override val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData?> = cartButtonLD
    override val paymentSuccessfulLD = SingleLiveEvent<String?>()
    override val paymentFailureLD = SingleLiveEvent<DineCartPaymentFailureUIData?>()

    /** Whether the page is loading; the fragment covers the page meanwhile. */
    val loadingLD = MutableLiveData(false)

    private val actionItemLD = SingleLiveEvent<ActionItemData?>()
    private val alertActionLD = SingleLiveEvent<AlertActionData?>()
    private val bottomSheetLD = SingleLiveEvent<ZDineBottomSheetData?>()
    private val toastLD = SingleLiveEvent<String?>()
    private val activityResultLD = SingleLiveEvent<Pair<Intent?, Int?>?>()
    private val duplicateViewAnimatorLD = MutableLiveData<DuplicateViewAnimatorData?>()
    private val actionProgressLD = SingleLiveEvent<DineActionProgressData?>()
    private val popupLD = SingleLiveEvent<ZDinePopupData?>()
    private val paymentDataLD = MutableLiveData<Intent?>()
    private val dismissLD = SingleLiveEvent<Void?>()

    /**
     * Later puts overwrite earlier ones, so res_id and session_id from the init model win over the
     * same keys in queryParams. For example, queryParams {res_id=1, src=a} with resId 5 sends
     * {res_id=5, src=a}. A null init model sends an empty body.
     */
    override fun loadPage() {
        setLoading(true)
        val body = HashMap<String, String>()
        initModel?.queryParams?.let { body.putAll(it) }
        initModel?.resId?.let { body["res_id"] = it }
        initModel?.sessionId?.let { body["session_id"] = it }
        viewModelScope.launch {
            try {
                val response = service.fetchCart(body)
                val data = response.body()
                // A failed HTTP status or an empty body shows the response message as a toast and
                // leaves the previous page and button in place.
                if (response.isSuccessful && data != null) {
                    pageModelLD.value = DineCheckoutCartPageModel(
                        ZTextData.create(23, data.title), ZTextData.create(13, data.subtitle), data.results.orEmpty()
                    )
                    cartButtonLD.value = data.cartButton
                } else {
                    toastLD.value = response.message()
                }
            } catch (e: IOException) {
                // Network errors become a toast with the exception's message, and the page keeps
                // its last state.
                toastLD.value = e.message
            }
            // Reached after the success, error-status and IOException paths, so the overlay is
            // lifted in each of them.
            setLoading(false)
        }
    }

    override fun refreshCart() = loadPage()

    /**
     * Does nothing while loading or when the loaded button has no click action, as
     * isCheckoutEnabled decides; otherwise the button's action goes out like any other tap.
     */
    override fun onCheckoutClicked() {
        if (isCheckoutEnabled()) cartButtonLD.value?.clickAction?.let { onActionItemClicked(it) }
    }

    /**
     * The pair carries the result intent and code but not the request code. RESULT_OK reloads the
     * cart, which shows the overlay again until the new response arrives.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultLD.value = Pair(data, resultCode)
        if (resultCode == Activity.RESULT_OK) refreshCart()
    }

    /**
     * Reads the current live data values, so it is false before the first response (no button yet)
     * and during any reload.
     */
    override fun isCheckoutEnabled(): Boolean = loadingLD.value != true && cartButtonLD.value?.clickAction != null

    override fun setLoading(isLoading: Boolean) {
        loadingLD.value = isLoading
    }

    override fun showAlert(identifier: String, data: AlertActionData) {
        alertActionLD.value = data
    }

    override fun getActionItemLD() = actionItemLD
    override fun getAlertActionLD() = alertActionLD
    override fun getBottomSheetLD() = bottomSheetLD
    override fun getToastLD() = toastLD
    override fun getActivityResultLD() = activityResultLD
    override fun getDuplicateViewAnimatorLD() = duplicateViewAnimatorLD
    override fun getActionProgressLD() = actionProgressLD

    override fun onBillItemClicked(data: ZDineCheckoutBillItemType1Data?) = showItemAction(data?.clickAction)

    override fun showItemAction(item: ActionItemData?) {
        item?.let { onActionItemClicked(it) }
    }

    /**
     * The item passed in takes precedence, and the header's own rightAction is the fallback when
     * that item is null.
     */
    override fun showPayOptHeaderAction(item: ActionItemData?, data: ZDineCheckoutPayOptHeaderData?) =
        showItemAction(item ?: data?.rightAction)

    /**
     * The single sink for actions: the fragment observes this and hands each item to
     * ActionItemResolver.
     */
    override fun onActionItemClicked(item: ActionItemData) {
        actionItemLD.value = item
    }

    override fun showItemDetail(item: ActionItemData?) = showItemAction(item)

    /**
     * Flips the expanded flag on the snippet data in place, then sets a copy of the page model so
     * pageModel observers fire and the fragment resets its rows; the copy shares the same items
     * list. A null data returns without posting.
     */
    override fun toggleSubOrderHeader(data: ZDineMenuSubOrderHeaderData?, index: Int, isExpand: Boolean) {
        data ?: return
        data.isExpanded = isExpand
        pageModelLD.value = pageModelLD.value?.copy()
    }

    override fun getPopupLD() = popupLD
    override fun getPaymentDataLD() = paymentDataLD
    override fun getDismissLD() = dismissLD

    /**
     * Builds the view model with the default Retrofit service; the fragment's ViewModelProvider
     * keeps this instance across view recreation.
     */
    class Factory(private val initModel: DineCheckoutCartInitModel?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DineCheckoutCartViewModelImpl(initModel) as T
    }

    companion object {
        /**
         * Tag passed to RetrofitHelper.createService when the default service is built.
         */
        const val NETWORK_TAG = "dine_checkout_cart"
    }
}
