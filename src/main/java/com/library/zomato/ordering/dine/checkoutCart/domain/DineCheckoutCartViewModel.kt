/*
 * Declares what the checkout cart screen observes and calls: read-only holders for the page model,
 * cart button and payment outcome; getters for one-shot UI events such as alerts, toasts, bottom
 * sheets and popups; and action methods for loading, refreshing, checkout and item taps. Because
 * it extends CartViewHolder.CartActionListener, every implementation also serves as the listener
 * for cart rows.
 */
package com.library.zomato.ordering.dine.checkoutCart.domain

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageModel
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader.ZDineCheckoutPayOptHeaderData
import com.library.zomato.ordering.dine.commons.snippets.popup.ZDinePopupData
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartViewHolder
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.animation.DuplicateViewAnimatorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.snippets.GenericCartButton

interface DineCheckoutCartViewModel : CartViewHolder.CartActionListener {

    // --- Data Streams ---
    val pageModel: LiveData<DineCheckoutCartPageModel?>
    /**
     * Both are exposed as read-only LiveData, so observers can watch the page model and cart
     * button but cannot change them through this reference; each may hold null.
     */
    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData?>

    // --- Payment Results ---
    val paymentSuccessfulLD: SingleLiveEvent<String?>
    val paymentFailureLD: SingleLiveEvent<DineCartPaymentFailureUIData?>

    // --- Logic Methods ---
    fun loadPage()
    fun refreshCart()
    fun onCheckoutClicked()
    /**
     * Takes the same three values as Activity.onActivityResult, so a host can forward its results
     * unchanged.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun isCheckoutEnabled(): Boolean
    fun setLoading(isLoading: Boolean)
    fun showAlert(identifier: String, data: AlertActionData)

    fun getActionItemLD(): SingleLiveEvent<ActionItemData?>
    fun getAlertActionLD(): SingleLiveEvent<AlertActionData?>
    fun getBottomSheetLD(): SingleLiveEvent<ZDineBottomSheetData?>
    fun getToastLD(): SingleLiveEvent<String?>
    /**
     * The pair holds a nullable Intent and a nullable Int, and the whole event may itself be null.
     */
    fun getActivityResultLD(): SingleLiveEvent<Pair<Intent?, Int?>?>
    fun getDuplicateViewAnimatorLD(): MutableLiveData<DuplicateViewAnimatorData?>
    fun getActionProgressLD(): SingleLiveEvent<DineActionProgressData?>
    fun onBillItemClicked(data: ZDineCheckoutBillItemType1Data?)
    fun showItemAction(item: ActionItemData?)
    fun showPayOptHeaderAction(item: ActionItemData?, data: ZDineCheckoutPayOptHeaderData?)
    fun onActionItemClicked(item: ActionItemData)
    fun showItemDetail(item: ActionItemData?)
    fun toggleSubOrderHeader(data: ZDineMenuSubOrderHeaderData?, index: Int, isExpand: Boolean)
    fun getPopupLD(): SingleLiveEvent<ZDinePopupData?>
    /**
     * The star projection lets callers read values only as Any? and stops them from setting a
     * value through this reference.
     */
    fun getPaymentDataLD(): MutableLiveData<*>
    /**
     * Void cannot be instantiated, so only null can be posted: the event carries no payload, only
     * the fact that it fired.
     */
    fun getDismissLD(): SingleLiveEvent<Void?>
}
