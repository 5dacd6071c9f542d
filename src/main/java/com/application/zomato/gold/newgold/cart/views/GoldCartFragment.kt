/*
 * The gold cart fragment shows a single ZButton built from the ButtonData in its arguments. The
 * view model is created lazily for this fragment. retryPayment reads the cart's payment instrument
 * from it and posts that as a one-shot Event.
 */
package com.application.zomato.gold.newgold.cart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.commons.common.Event
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The gold membership cart: resolves the server's click actions and asks its view model to retry
 * a failed payment.
 */
class GoldCartFragment : Fragment() {

    /**
     * The view model is scoped to this fragment and created on first access.
     */
    private val cartViewModel: GoldCartViewModel by lazy { ViewModelProvider(this).get(GoldCartViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the argument is missing or is not a ButtonData, the cast gives null and the button is
        // set from null data.
        val buttonData = arguments?.getSerializable(ARG_RETRY_BUTTON) as? ButtonData
        return ZButton(requireContext()).apply {
            setButtonData(buttonData)
            setOnClickListener(ActionClickListener(0, buttonData, this@GoldCartFragment))
        }
    }

    /**
     * Returns null while the fragment is not added, so the view model is not created or used while
     * detached.
     */
    fun getViewModel(): GoldCartViewModel? = if (isAdded) cartViewModel else null

    fun handleClickAction(clickAction: ActionItemData) {
        ActionItemResolver.resolve(clickAction, activity)
    }

    fun retryPayment() {
        // Does nothing when the fragment is not added. If cartModel is null, the Event carries a
        // null instrument. Setting value must happen on the main thread.
        getViewModel()?.let { it.retryPaymentEvent.value = Event(it.cartModel?.paymentInstrument) }
    }

    companion object {
        const val ARG_RETRY_BUTTON = "retry_button"
    }
}
