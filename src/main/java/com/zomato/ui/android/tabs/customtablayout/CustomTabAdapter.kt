package com.zomato.ui.android.tabs.customtablayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter of a custom tab layout: its pages come from a [FragmentProvider].
 */
abstract class CustomTabAdapter(
    fm: FragmentManager,
    private val fragmentProvider: FragmentProvider
) : FragmentPagerAdapter(fm) {

    /**
     * Builds the page at a position and gives the id under which the pager keeps it.
     */
    interface FragmentProvider {
        fun getFragment(position: Int): Fragment
        fun getItemId(position: Int): Long
    }

    override fun getItem(position: Int): Fragment = fragmentProvider.getFragment(position)

    override fun getItemId(position: Int): Long = fragmentProvider.getItemId(position)
}
