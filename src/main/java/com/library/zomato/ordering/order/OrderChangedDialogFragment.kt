package com.library.zomato.ordering.order

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher

/**
 * Tells the user that the restaurant can't take the order as it was; its button searches other
 * restaurants, leaving out the one in the argument "res_id".
 */
class OrderChangedDialogFragment : DialogFragment() {

    var excludedResId: Int = 0
    var searchClicked: Boolean = false
    var orderChangedDialog: Dialog? = null

    val hostActivity: Activity?
        get() = activity

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        excludedResId = arguments?.getInt(ARG_RES_ID) ?: 0
        val searchButton = Button(requireContext()).apply {
            text = "Search restaurants"
            setOnClickListener(CartClickDispatcher(this@OrderChangedDialogFragment, 11))
        }
        return AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(ARG_MESSAGE))
            .setView(searchButton)
            .create()
            .also { orderChangedDialog = it }
    }

    companion object {
        const val ARG_RES_ID = "res_id"
        const val ARG_MESSAGE = "message"
    }
}
