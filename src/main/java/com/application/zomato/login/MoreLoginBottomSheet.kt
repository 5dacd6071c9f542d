/*
 * A bottom sheet that reads a list of LoginOptionButtonV2 from its arguments and stacks one
 * TextView per option in a vertical LinearLayout. Each row shows the option's text and gets an
 * ActionClickListener built with the option.
 */
package com.application.zomato.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference

/**
 * Lists the other login methods; a tap on an enabled one goes to the listener.
 */
class MoreLoginBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onLoginOptionSelected(option: LoginOptionButtonV2)
    }

    /**
     * A weak reference, so the sheet does not keep its listener from being garbage-collected.
     */
    var listenerRef: WeakReference<Listener>? = null

    /**
     * The cast to ArrayList<LoginOptionButtonV2> checks only the list type, not its elements,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        (arguments?.getSerializable(ARG_OPTIONS) as? ArrayList<LoginOptionButtonV2>).orEmpty().forEach { option ->
            root.addView(TextView(requireContext()).apply {
                text = option.text
                // The listener is given this sheet and the option the row was built from.
                setOnClickListener(ActionClickListener(1, this@MoreLoginBottomSheet, option))
            })
        }
        // A missing or mistyped argument leaves this layout empty.
        return root
    }

    companion object {
        const val ARG_OPTIONS = "options"
    }
}
