/*
 * Shows a one-button dialog whose message and button label are read from the fragment's arguments
 * under ARG_MESSAGE and ARG_BUTTON. The layout is inflated in onCreateView and filled in
 * onViewCreated, so the arguments must be set before the dialog is shown. The button's click is
 * handed to a DispatchingClickListener built with this fragment.
 */
package com.zomato.chatsdk.activities.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.application.zomato.R
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener

/**
 * The chat's message dialog; its button is reported to [dialogListener].
 */
class ChatSDKDialogFragment : DialogFragment() {

    interface DialogListener {
        fun onDialogButtonClicked(dialog: ChatSDKDialogFragment)
    }

    /**
     * A plain field, so it is null again whenever the fragment is recreated.
     */
    var dialogListener: DialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_sdk_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout lacks the id; a missing argument only leaves the
        // text empty.
        view.requireViewById<TextView>(R.id.chat_dialog_message).text = arguments?.getString(ARG_MESSAGE)
        view.requireViewById<TextView>(R.id.chat_dialog_button).apply {
            text = arguments?.getString(ARG_BUTTON)
            setOnClickListener(DispatchingClickListener(this@ChatSDKDialogFragment, 17))
        }
    }

    /**
     * These keys must match those used to fill the arguments.
     */
    companion object {
        const val ARG_MESSAGE = "message"
        const val ARG_BUTTON = "button"
    }
}
