/*
 * The post-payment sheet is built in code as a vertical column: a close button above a title read
 * from the arguments under ARG_TITLE. The close button's click goes to a SwitchClickListener given
 * this sheet.
 */
package com.library.zomato.ordering.crystalrevolution.postorderpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet after an order's payment; its close button tells [interaction] and records that the
 * user closed it.
 */
class PostOrderPaymentBottomSheet : BottomSheetDialogFragment() {

    interface Interaction {
        fun onCloseClicked()
    }

    /**
     * This is held only in memory, so it is null again after the fragment is recreated and must be
     * set once more.
     */
    var interaction: Interaction? = null

    var closedByUser: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        root.addView(ImageButton(requireContext()).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener(SwitchClickListener(this@PostOrderPaymentBottomSheet, 20))
        })
        // With no arguments or no title, the text view stays empty.
        root.addView(TextView(requireContext()).apply { text = arguments?.getString(ARG_TITLE) })
        return root
    }

    companion object {
        const val ARG_TITLE = "title"
    }
}
