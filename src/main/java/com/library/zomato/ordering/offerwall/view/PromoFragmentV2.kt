/*
 * The page's view is a single back button, and its click goes to CartClickDispatcher with this
 * fragment.
 */
package com.library.zomato.ordering.offerwall.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher

/**
 * The offer wall page; its back button leaves the page.
 */
class PromoFragmentV2 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageButton(requireContext()).apply {
            setImageResource(android.R.drawable.ic_menu_revert)
            // Case 10 is the number passed to the dispatcher.
            setOnClickListener(CartClickDispatcher(this@PromoFragmentV2, 10))
        }
}
