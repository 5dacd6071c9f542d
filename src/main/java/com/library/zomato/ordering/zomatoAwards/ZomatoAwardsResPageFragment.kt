package com.library.zomato.ordering.zomatoAwards

import androidx.fragment.app.Fragment

/**
 * The awards page of a restaurant; [rootView] is its view once created.
 */
class ZomatoAwardsResPageFragment : Fragment() {

    val rootView get() = view
}
