package com.zomato.dining.zomatoPayV3.view

import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogData
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

private fun ZomatoPayV3CartFragment.toast(message: String?) {
    val context = context ?: return
    if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

private fun visibility(show: Boolean?) = if (show == true) View.VISIBLE else View.GONE

/**
 * The page's one-off events, chosen by [kind]: 0 a failed payment, 1 a payment in progress, 2 a
 * cart action, 3 the bill amount input, 4 a cart refresh, 5 a message, 6 closing the keyboard,
 * 7 the bottom container's visibility.
 */
class ZomatoPayV3CartEventObserver(private val kind: Int, private val fragment: ZomatoPayV3CartFragment) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                fragment.toast(value as String?)
                binding.errorView.visibility = View.VISIBLE
            }
            1 -> fragment.dineActionAnimationHelper.showProgress(value as Boolean? == true)
            2 -> DiningClickActionHandler.handleClickAction(value as ActionItemData?, fragment.activity)
            3 -> {
                // The input stands first in the list: an input already there is replaced.
                val item = value as UniversalRvData? ?: return
                val adapter = fragment.universalAdapter
                val first = adapter.getItem(0)
                if (first != null && first::class == item::class) adapter.updateItem(0, item) else adapter.addItem(0, item)
            }
            4 -> binding.buttonWithLoader.showLoader(value as Boolean? == true)
            5 -> fragment.toast(value as String?)
            6 -> fragment.hideKeyboard()
            7 -> binding.bottomContainer.visibility = value as Int? ?: View.GONE
        }
    }
}

/**
 * The page's state, chosen by [kind]: 0 the error overlay's visibility, 1 the header title, 2 the
 * ribbon, 3 the pay button, 4 the pay button's progress, 5 a row to scroll to.
 */
class ZomatoPayV3CartStateObserver(private val kind: Int, private val fragment: ZomatoPayV3CartFragment) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> binding.errorView.visibility = value as Int? ?: View.GONE
            1 -> binding.headerTitle.applyTextData(value as TextData?)
            2 -> {
                binding.ribbonText.applyTextData(value as TextData?)
                binding.ribbonText.visibility = visibility(value != null)
            }
            3 -> binding.buttonWithLoader.setButtonData(value as ButtonData?)
            4 -> binding.buttonWithLoader.showLoader(value as Boolean? == true)
            5 -> (value as Int?)?.let { binding.recyclerView.smoothScrollToPosition(it) }
        }
    }
}

/**
 * The page's values, chosen by [kind]: 0 a tooltip, 1 closing and 8 opening the card flow, 2
 * closing the page, 3 a bottom sheet's action, 4 the toolbar title, 5 the sticky snippet, 6 a
 * dialog, 7 the payment screen to start.
 */
class ZomatoPayV3CartValueObserver(private val kind: Int, private val fragment: ZomatoPayV3CartFragment) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> fragment.toast(value as String?)
            1 -> binding.noCvvFlowContainer.visibility = View.GONE
            2 -> fragment.listener?.onCloseAction() ?: fragment.activity?.finish()
            3 -> DiningClickActionHandler.handleClickAction(value as ActionItemData?, fragment.activity)
            4 -> binding.toolbarTitle.applyTextData(value as TextData?)
            5 -> fragment.showTextSnippet(value as SnippetResponseData?)
            6 -> {
                val dialog = GenericSnippetDialogFragment().apply { genericData = value as GenericSnippetDialogData? }
                fragment.genericSnippetDialog = dialog
                dialog.show(fragment.childFragmentManager, GenericSnippetDialogFragment::class.java.simpleName)
            }
            7 -> (value as Intent?)?.let { fragment.startActivityForResult(it, PAYMENT_REQUEST_CODE) }
            8 -> binding.noCvvFlowContainer.visibility = View.VISIBLE
        }
    }

    companion object {
        const val PAYMENT_REQUEST_CODE = 981
    }
}

/**
 * The list's rows: a whole list replaces them, a (position, row) pair updates one row.
 */
class ZomatoPayV3CartListObserver(
    private val fragment: ZomatoPayV3CartFragment,
    private val viewModel: ZomatoPayV3CartViewModel
) : Observer<Any?> {

    constructor(viewModel: ZomatoPayV3CartViewModel, fragment: ZomatoPayV3CartFragment) : this(fragment, viewModel)

    override fun onChanged(value: Any?) {
        val adapter = fragment.universalAdapter as ZomatoPayV3CartUniversalAdapter
        when (value) {
            is List<*> -> adapter.submitItems(value.filterIsInstance<UniversalRvData>())
            is Pair<*, *> -> {
                val position = value.first as? Int ?: return
                val item = value.second as? UniversalRvData ?: return
                adapter.updateItem(position, item)
            }
        }
    }
}

/**
 * Hands each value to [function]; [kind] names the promo stream that it observes.
 */
class ZomatoPayV3CartFunctionObserver<T>(private val function: (T) -> Unit, val kind: Int) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }
}

/** A confetti event: the page gives a confirming touch. */
class ZomatoPayV3CartObserveEvents12(private val fragment: ZomatoPayV3CartFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.view?.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }
}

/** A click action of the page, carried out in its activity. */
class ZomatoPayV3CartObserveEvents25(private val fragment: ZomatoPayV3CartFragment) : (ActionItemData?) -> Unit {
    override fun invoke(action: ActionItemData?) {
        DiningClickActionHandler.handleClickAction(action, fragment.activity)
    }
}

/** The loading placeholder shows while the page first loads. */
class ZomatoPayV3CartObserveEvents28(private val fragment: ZomatoPayV3CartFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.binding.shimmerView.visibility = visibility(show)
        fragment.binding.recyclerView.visibility = visibility(!show)
    }
}

/** A promo being applied keeps the pay button loading. */
class ZomatoPayV3CartObserveEvents29(private val fragment: ZomatoPayV3CartFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.binding.buttonWithLoader.showLoader(loading)
    }
}

/** A promo's action, carried out with no screen of its own. */
object ZomatoPayV3CartObserveEvents2 : (ActionItemData?) -> Unit {
    override fun invoke(action: ActionItemData?) {
        DiningClickActionHandler.handleClickAction(action, null)
    }
}

/** A promo's message, shown as a toast. */
object ZomatoPayV3CartObserveEvents3 : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(ResourceUtils.getContext(), message, Toast.LENGTH_SHORT).show()
    }
}

/** The promo row, kept last in the list. */
class ZomatoPayV3CartObserveEvents4(private val fragment: ZomatoPayV3CartFragment) : (UniversalRvData?) -> Unit {
    override fun invoke(promo: UniversalRvData?) {
        promo ?: return
        val adapter = fragment.universalAdapter
        adapter.addItem(adapter.items.size, promo)
    }
}

/** An applied promo changes the bill, so the cart loads again. */
class ZomatoPayV3CartObserveEvents5(private val fragment: ZomatoPayV3CartFragment) : (String?) -> Unit {
    override fun invoke(promoCode: String?) {
        promoCode ?: return
        fragment.viewModel.refreshCart()
    }
}
