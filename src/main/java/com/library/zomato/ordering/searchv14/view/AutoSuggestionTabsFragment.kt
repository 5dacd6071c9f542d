package com.library.zomato.ordering.searchv14.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.R

/**
 * The autosuggest page's tab strip, kept hidden until the page shows it.
 */
class AutoSuggestionTabsFragment : Fragment() {

    var tabsView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_auto_suggestion_tabs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabsView = view.requireViewById(R.id.auto_suggestion_tabs)
    }

    override fun onDestroyView() {
        tabsView = null
        super.onDestroyView()
    }
}
