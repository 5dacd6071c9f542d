package com.zomato.dining.trBookingFlowV2.view

import androidx.fragment.app.Fragment

/**
 * The table reservation booking flow; its host closes it through [listener].
 */
class TrBookingFragment : Fragment() {

    interface Listener {
        fun onClose()
    }

    var listener: Listener? = null
}
