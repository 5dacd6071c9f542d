package com.zomato.android.zcommons.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object FragmentUtils {

    /**
     * Pops the fragment's back stack entry; a fragment with no entry sends back to its activity.
     */
    fun goBack(fragment: Fragment) {
        if (!fragment.isAdded) return
        val manager = fragment.parentFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack() else fragment.activity?.onBackPressed()
    }

    /**
     * Removes the fragment from its manager, even after its state is saved.
     */
    fun dismissFragment(fragment: Fragment) {
        if (!fragment.isAdded) return
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    /**
     * Shows [fragment] over [activity]'s content, on the back stack, so that back closes it again.
     */
    fun showOverContent(activity: FragmentActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
