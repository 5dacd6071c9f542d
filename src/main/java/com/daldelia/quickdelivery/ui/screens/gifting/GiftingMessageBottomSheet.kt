package com.daldelia.quickdelivery.ui.screens.gifting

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
 * The sheet that explains the gift message, under its title. Its close button dismisses it.
 */
class GiftingMessageBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        root.addView(ImageButton(requireContext()).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener(SwitchClickListener(this@GiftingMessageBottomSheet, 16))
        })
        root.addView(TextView(requireContext()).apply { text = arguments?.getString(ARG_TITLE) })
        return root
    }

    companion object {
        const val ARG_TITLE = "title"
    }
}
