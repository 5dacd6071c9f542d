/*
 * Describes the pay-bill page's contract in two halves: LiveData streams that the view observes
 * for state and one-off events, and calls through which the view reports its lifecycle, taps,
 * activity results and amount input.
 */
package com.zomato.dining.zomatoPayV3

import android.content.Intent
import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The pay-bill page's state, as ZomatoPayV3CartFragment observes it, and the page's inputs.
 */
interface ZomatoPayV3CartViewModel {
    val cartActionEvent: LiveData<ActionItemData?>
    val rvItemsLD: LiveData<List<UniversalRvData>>
    val headerDataLD: LiveData<TextData?>
    val toolbarDataLD: LiveData<TextData?>
    val inputAmountDataLD: LiveData<UniversalRvData>
    val ribbonDataLD: LiveData<TextData?>
    val refreshProgressLD: LiveData<Boolean>
    val bottomButtonLD: LiveData<ButtonData?>
    val genericDialogEvent: LiveData<GenericSnippetDialogData>
    val showToastLD: LiveData<String?>
    val topStickyDataLD: LiveData<SnippetResponseData?>
    val confettiEvent: LiveData<Unit>
    val hideKeyboardLD: LiveData<Unit>
    val startPlaceOrderProgress: LiveData<Boolean>
    val paymentSdkIntentLD: LiveData<Intent>
    /**
     * In ZomatoPayV3CartViewModelImpl this carries a View visibility constant, View.GONE when the
     * cart has no bottom button, as overlayLD does with VISIBLE after a failed load.
     */
    val bottomContainerDataLD: LiveData<Int>
    val scrollEvent: LiveData<Int>
    val openCardNoCvvFlow: LiveData<Unit>
    val closeCardNoCvvFlow: LiveData<Unit>
    val paymentFailureLD: LiveData<String?>
    val tooltipEvent: LiveData<String?>
    val paymentProcessingEvent: LiveData<Boolean>
    val overlayLD: LiveData<Int>
    val closePageEvent: LiveData<Unit>
    val clickActionEvent: LiveData<ActionItemData?>
    val snippetUpdateLD: LiveData<Pair<Int, UniversalRvData>>
    val bottomSheetEvent: LiveData<ActionItemData?>
    val shimmerStateLD: LiveData<Boolean>

    /**
     * In ZomatoPayV3CartViewModelImpl, repeated calls load only once per view model.
     */
    fun attach()
    fun refreshCart()
    fun retryPayment()
    fun handleClickAction(action: ActionItemData?)
    /**
     * In ZomatoPayV3CartViewModelImpl only resultCode matters: RESULT_OK reloads the cart and any
     * other result is ignored.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onDetailPageAnimationCompleted()
    /**
     * Order matters: onFormFieldUpdated stores the typed amount, and only onInputFocusLost
     * compares it with the last loaded one and reloads.
     */
    fun onFormFieldUpdated(formField: FormFieldData)
    fun onInputFocusLost()
}
