/*
 * Serves tab fragments to a FragmentPagerAdapter from a CustomTabAdapter.FragmentProvider. The
 * page count comes from tabItems, and fragment creation and ids come from the provider.
 */
package com.library.zomato.ordering.searchv14.view

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zomato.ui.android.tabs.customtablayout.CustomTabAdapter
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

class AutoSuggestionTabsPagerAdapter(
        fm: FragmentManager,
        val tabItems: List<BaseTabSnippetItem?>?,
        val fragmentProvider: CustomTabAdapter.FragmentProvider
    ) : FragmentPagerAdapter(fm) {

    private val fragmentsMap by lazy { SparseArray<Fragment>() }

    override fun getCount(): Int = tabItems?.size ?: 0

    /**
     * POSITION_NONE marks every page as removed on notifyDataSetChanged, so the ViewPager rebuilds
     * all pages instead of keeping stale ones.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence? = null

    override fun getItem(position: Int): Fragment {
        // Each fragment is stored under its position, and a later fragment for the same position
        // replaces the earlier one.
        val fragment = fragmentProvider.getFragment(position)
        fragmentsMap.put(position, fragment)
        return fragment
    }

    /**
     * FragmentPagerAdapter tags fragments with this id, so a stable id lets an existing fragment
     * be reused without calling getItem again.
     */
    override fun getItemId(position: Int): Long {
        return fragmentProvider.getItemId(position)
    }
}
