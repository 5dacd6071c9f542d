/*
 * Bottom sheet built in code: a row holding the title from the arguments and a close button whose
 * click goes to a CartClickDispatcher given this sheet.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher

/**
 * The filters sheet, titled by the argument "title"; its close button dismisses it.
 */
class FiltersBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val closeButton = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener(CartClickDispatcher(this@FiltersBottomSheet, 26))
        }
        // LinearLayout defaults to horizontal, so the title and the button sit side by side.
        return LinearLayout(context).apply {
            // No arguments or no title key leaves the text empty.
            addView(TextView(context).apply { text = arguments?.getString(ARG_TITLE) })
            addView(closeButton)
        }
    }

    companion object {
        /**
         * Public so callers can fill the arguments.
         */
        const val ARG_TITLE = "title"
    }
}
