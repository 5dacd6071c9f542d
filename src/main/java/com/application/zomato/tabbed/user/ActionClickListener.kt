/*
 * Handles a debounced click for one of two fragments, and the constructor used picks which action
 * runs.
 */
package com.application.zomato.tabbed.user

import android.view.View
import com.application.zomato.login.ZomatoActivity
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.dining.smartView.SmartViewFragment
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener

class ActionClickListener : DebouncedOnClickListener {

    val target: LazyStubFragment
    /**
     * 0 means the target is a HomeUserFragment and 1 means a SmartViewFragment; onDebouncedClick
     * casts the target based on this value.
     */
    val mode: Int

    /**
     * Uses a 1000 ms debounce, while the SmartViewFragment constructor uses the superclass
     * default.
     */
    constructor(fragment: HomeUserFragment) : super(1000L) {
        target = fragment
        mode = 0
    }

    constructor(fragment: SmartViewFragment) : super() {
        target = fragment
        mode = 1
    }

    override fun onDebouncedClick(view: View) {
        when (mode) {
            0 -> (target as HomeUserFragment).startActivity(ZomatoActivity.newIntent(target.requireContext(), "HomeUserFragmentLoginButton"))
            else -> with(target as SmartViewFragment) {
                // A null isSelected is treated as not selected, so the click selects.
                if (getViewModel().isSelected == true) {
                    deselect()
                } else {
                    select()
                }
            }
        }
    }
}
