/*
 * Builds a dialog's content in code rather than from a layout: a vertical layout with a text view
 * showing the string from the fragment's arguments, above a button labelled with the platform's
 * cancel string. The button's clicks go to a cart click dispatcher that is given this fragment and
 * a fixed code.
 */
package com.library.zomato.ordering.menucart.views.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher

/**
 * A preview of an item's text, in the argument "preview_text", with a close button.
 */
class GenericPreviewDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val closeButton = Button(context).apply {
            setText(android.R.string.cancel)
            setOnClickListener(CartClickDispatcher(this@GenericPreviewDialogFragment, 5))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // With no arguments bundle, or no string under the key, the text is null and the text
            // view stays empty.
            addView(TextView(context).apply { text = arguments?.getString(ARG_PREVIEW_TEXT) })
            addView(closeButton)
        }
    }

    companion object {
        const val ARG_PREVIEW_TEXT = "preview_text"
    }
}
