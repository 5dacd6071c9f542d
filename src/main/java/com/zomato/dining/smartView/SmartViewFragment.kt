/*
 * Shows a toggle button whose label follows a selected flag in a fragment-scoped view model;
 * select and deselect only write the flag, and the observer set in onViewInflated relabels the
 * button.
 */
package com.zomato.dining.smartView

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.application.zomato.R
import com.application.zomato.tabbed.user.ActionClickListener
import com.zomato.android.zcommons.fragment.LazyStubFragment

/**
 * The dining smart view: one item the user can select or deselect, and a way back.
 */
class SmartViewFragment : LazyStubFragment() {

    /**
     * Handles the back request instead of the host activity.
     */
    interface Listener {
        fun onBackRequested()
    }

    var listener: Listener? = null

    /**
     * Created on first use and kept by ViewModelProvider across view rebuilds.
     */
    private val smartViewModel: SmartViewViewModel by lazy {
        ViewModelProvider(this).get(SmartViewViewModel::class.java)
    }

    fun getViewModel(): SmartViewViewModel = smartViewModel

    fun select() {
        smartViewModel.selectedState.value = true
    }

    fun deselect() {
        smartViewModel.selectedState.value = false
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_smart_view

    /**
     * ViewBinding has a single method, getRoot, so this lambda makes the inflated view itself the
     * binding's root.
     */
    override fun getLayoutBinding(inflatedView: View): ViewBinding = ViewBinding { inflatedView }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        val toggle = view.requireViewById<TextView>(R.id.smart_view_select_button)
        toggle.setOnClickListener(ActionClickListener(this))
        // Observed for the view's lifetime; null, before any select or deselect, shows the select
        // label.
        smartViewModel.selectedState.observe(viewLifecycleOwner) { selected ->
            toggle.setText(if (selected == true) R.string.smart_view_deselect else R.string.smart_view_select)
        }
    }
}
