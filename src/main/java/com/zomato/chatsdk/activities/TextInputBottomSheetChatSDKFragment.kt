/*
 * Shows a sheet whose title and hint come from the TextInputData stored under ARG_DATA, above an
 * edit field. The submit control dispatches through a DispatchingClickListener bound to this
 * fragment. The typed text goes into the data object through setEditableText, and resultListener
 * receives that object. editText is only set between onViewCreated and onDestroyView.
 */
package com.zomato.chatsdk.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import java.io.Serializable

/**
 * A sheet that asks the chat user for one text; submitting hands it to [resultListener].
 */
class TextInputBottomSheetChatSDKFragment : BottomSheetDialogFragment() {

    /** The sheet's title and hint, and the text the user gave. */
    class TextInputData(val title: String? = null, val hint: String? = null) : Serializable {
        /**
         * Only setEditableText can assign it, so code outside the class can read the text but not
         * set it.
         */
        var text: String? = null
            private set

        fun setEditableText(editableText: String?) {
            text = editableText
        }
    }

    interface ResultListener {
        fun onTextSubmitted(data: TextInputData?)
    }

    var resultListener: ResultListener? = null
    var editText: EditText? = null

    /**
     * Null when the argument is missing or is not a TextInputData, in which case the title and
     * hint stay empty.
     */
    val fragmentData: TextInputData?
        get() = arguments?.getSerializable(ARG_DATA) as? TextInputData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_text_input_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.text_input_title).text = fragmentData?.title
        editText = view.requireViewById<EditText>(R.id.text_input_field).apply { hint = fragmentData?.hint }
        // The submit tap goes through the listener together with this fragment, which still holds
        // editText at that point.
        view.requireViewById<View>(R.id.text_input_submit).setOnClickListener(DispatchingClickListener(this, 16))
    }

    override fun onDestroyView() {
        // Cleared so that the fragment does not keep the destroyed view's field.
        editText = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_DATA = "data"
    }
}
