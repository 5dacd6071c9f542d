/*
 * Builds its view in onCreateView and wires it in onViewCreated, so both id lookups run on the
 * inflated layout.
 */
package com.zomato.library.locations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.application.zomato.R

/**
 * Tells the user that the pin is far from where they are (argument "message"); its button closes it.
 */
class LocationCorrectionPromptFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.location_correction_prompt_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a message argument, the text view keeps whatever text the layout gives it.
        arguments?.getString(MESSAGE)?.let {
            // requireViewById throws IllegalArgumentException when the id is not in the view,
            // instead of returning null.
            ViewCompat.requireViewById<TextView>(view, R.id.location_correction_message).text = it
        }
        ViewCompat.requireViewById<TextView>(view, R.id.location_correction_ok)
            .setOnClickListener { dismiss() }
    }

    companion object {
        const val MESSAGE = "message"
    }
}
