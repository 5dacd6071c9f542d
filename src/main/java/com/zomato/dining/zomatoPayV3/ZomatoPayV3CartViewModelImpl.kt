/*
 * Runs the pay-bill page on viewModelScope. attach, refreshCart and retryPayment all funnel into
 * loadCart and differ only in the progress flag they raise first. loadCart cancels any load still
 * running and fetches through repo with the amount typed so far. On success it hands the cart's
 * snippets to curator and publishes the titles, rows, sticky snippet and bottom button. The amount
 * comes in through onFormFieldUpdated and is sent only when onInputFocusLost finds it changed
 * since the last successful load.
 */
package com.zomato.dining.zomatoPayV3

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.CommonPromoHelper
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.network.ZomatoPayV3CartRepoImpl
import com.zomato.dining.zomatoPayV3.payment.ZomatoPayV3PaymentHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The pay-bill page: loads the cart through [repo] when the page attaches, and again with the bill
 * amount once the amount input loses focus.
 */
class ZomatoPayV3CartViewModelImpl(
    val repo: ZomatoPayV3CartRepoImpl,
    val curator: ZomatoPayV3CartCurator,
    val paymentHelper: ZomatoPayV3PaymentHelper,
    val commonPromoHelper: CommonPromoHelper
) : ViewModel(), ZomatoPayV3CartViewModel {

    /**
     * Builds a fresh instance with the same four collaborators for whatever class is asked for;
     * the cast is unchecked, hence the suppression.
     */
    class Factory(
        private val repo: ZomatoPayV3CartRepoImpl,
        private val curator: ZomatoPayV3CartCurator,
        private val paymentHelper: ZomatoPayV3PaymentHelper,
        private val commonPromoHelper: CommonPromoHelper
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ZomatoPayV3CartViewModelImpl(repo, curator, paymentHelper, commonPromoHelper) as T
    }

    override val cartActionEvent = SingleLiveEvent<ActionItemData?>()
    override val rvItemsLD = MutableLiveData<List<UniversalRvData>>()
    override val headerDataLD = MutableLiveData<TextData?>()
    override val toolbarDataLD = MutableLiveData<TextData?>()
    override val inputAmountDataLD = MutableLiveData<UniversalRvData>()
    override val ribbonDataLD = MutableLiveData<TextData?>()
    override val refreshProgressLD = MutableLiveData<Boolean>()
    override val bottomButtonLD = MutableLiveData<ButtonData?>()
    override val genericDialogEvent = SingleLiveEvent<GenericSnippetDialogData>()
    override val showToastLD = SingleLiveEvent<String?>()
    override val topStickyDataLD = MutableLiveData<SnippetResponseData?>()
    override val confettiEvent = SingleLiveEvent<Unit>()
    override val hideKeyboardLD = SingleLiveEvent<Unit>()
    override val startPlaceOrderProgress = MutableLiveData<Boolean>()
    override val paymentSdkIntentLD = SingleLiveEvent<Intent>()
    override val bottomContainerDataLD = MutableLiveData<Int>()
    override val scrollEvent = SingleLiveEvent<Int>()
    override val openCardNoCvvFlow = SingleLiveEvent<Unit>()
    override val closeCardNoCvvFlow = SingleLiveEvent<Unit>()
    override val paymentFailureLD = SingleLiveEvent<String?>()
    override val tooltipEvent = SingleLiveEvent<String?>()
    override val paymentProcessingEvent = SingleLiveEvent<Boolean>()
    override val overlayLD = MutableLiveData<Int>()
    override val closePageEvent = SingleLiveEvent<Unit>()
    override val clickActionEvent = SingleLiveEvent<ActionItemData?>()
    override val snippetUpdateLD = SingleLiveEvent<Pair<Int, UniversalRvData>>()
    override val bottomSheetEvent = SingleLiveEvent<ActionItemData?>()
    override val shimmerStateLD = MutableLiveData<Boolean>()

    private var attached = false
    /**
     * The amount text last reported by the form field; null until the user types.
     */
    private var amount: String? = null
    /**
     * The amount of the last successful load; a failed load leaves it unchanged, so the next focus
     * loss tries again.
     */
    private var loadedAmount: String? = null
    /**
     * Only the latest load may publish; starting another cancels this one.
     */
    private var loadJob: Job? = null

    /**
     * Loads the page once; a view made again for the same view model keeps what was loaded.
     */
    override fun attach() {
        if (attached) return
        attached = true
        shimmerStateLD.value = true
        loadCart()
    }

    override fun refreshCart() {
        refreshProgressLD.value = true
        loadCart()
    }

    /**
     * After a failed load or payment the page loads again, under the shimmer.
     */
    override fun retryPayment() {
        shimmerStateLD.value = true
        loadCart()
    }

    private fun loadCart() {
        // Captured before launching so loadedAmount records the amount actually sent, even if the
        // user types while the request runs.
        val requestedAmount = amount
        // Without this, an older response arriving late could overwrite the newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val result = repo.fetchCart(requestedAmount)
            // Both progress indicators clear on success and failure alike, whichever started the
            // load.
            shimmerStateLD.value = false
            refreshProgressLD.value = false
            val cart = result.data
            // A failed status or a success without data shows the overlay and the repository's
            // message as a toast, and keeps the previous rows.
            if (result.status != Resource.Status.SUCCESS || cart == null) {
                overlayLD.value = View.VISIBLE
                showToastLD.value = result.message
                return@launch
            }
            loadedAmount = requestedAmount
            overlayLD.value = View.GONE
            toolbarDataLD.value = cart.toolbarTitle
            headerDataLD.value = cart.headerTitle
            rvItemsLD.value = curator.curateItems(cart.results)
            topStickyDataLD.value = curator.curateTopSticky(cart.topStickySnippet)
            bottomButtonLD.value = cart.bottomButton
            // The bottom container follows the button: GONE when the cart has none, VISIBLE
            // otherwise.
            bottomContainerDataLD.value = if (cart.bottomButton == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * The page carries out a non-null action.
     */
    override fun handleClickAction(action: ActionItemData?) {
        action ?: return
        clickActionEvent.value = action
    }

    /**
     * A screen that the page opened and that comes back done changes the cart, so it loads again.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            refreshCart()
        }
    }

    override fun onDetailPageAnimationCompleted() {
        scrollEvent.value = 0
    }

    override fun onFormFieldUpdated(formField: FormFieldData) {
        // Only stores the text; nothing loads until onInputFocusLost.
        amount = formField.text
    }

    /**
     * A bill amount that changed since the last load is priced again.
     */
    override fun onInputFocusLost() {
        hideKeyboardLD.value = Unit
        // For example, typing "500" and leaving the field loads with "500", and leaving it again
        // unchanged loads nothing. Before any typing both values are null, so losing focus alone
        // loads nothing.
        if (amount != loadedAmount) {
            refreshCart()
        }
    }
}
