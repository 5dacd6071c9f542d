/*
 * Declares the promo details fragment and an empty serializable init model.
 */
package com.library.zomato.ordering.menucart.views

import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * A promo's details.
 */
class PromoDetailsFragment : Fragment() {

    class InitModel : Serializable
}
