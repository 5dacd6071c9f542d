package com.library.zomato.ordering.orderscheduling

import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Picks when an order is scheduled for.
 */
class OrderScheduleSelectorFragment : Fragment() {

    class InitModel : Serializable

    interface SelectionListener
}
