/*
 * Builds its view in code as a single ImageButton with the platform's close icon; its click goes
 * to a CartClickDispatcher built with this fragment.
 */
package com.library.zomato.ordering.zomatoAwards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher

/**
 * The awards page of a restaurant; [rootView] is its view once created.
 */
class ZomatoAwardsResPageFragment : Fragment() {

    /**
     * A getter rather than a stored field: it reads the fragment's view on each call, so it is
     * null before onCreateView and after the view is destroyed.
     */
    val rootView get() = view

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageButton(requireContext()).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener(CartClickDispatcher(this@ZomatoAwardsResPageFragment, 20))
        }
}
