/*
 * Shows a form sheet titled from the ARG_TITLE argument. Its close control dispatches through a
 * DispatchingClickListener bound to this fragment, and dismissForm closes the sheet.
 */
package com.zomato.chatsdk.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener

/**
 * A chat form in a sheet, with its title and a close button.
 */
class ChatFormBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_form_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.chat_form_title).text = arguments?.getString(ARG_TITLE)
        view.requireViewById<View>(R.id.chat_form_close).setOnClickListener(DispatchingClickListener(this, 12))
    }

    fun dismissForm() {
        // Does nothing when the fragment is not attached; dismissAllowingStateLoss lets the sheet
        // close even after the host has saved its state.
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        const val ARG_TITLE = "title"
    }
}
