/*
 * Keeps the pager's page, the selected child views and selectedTabId in step. Children are marked
 * selected by index, so their order must match the pages.
 */
package com.zomato.android.zcommons.tabbed.bottomnavigationbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * The home screen's bottom tab bar; it keeps the pager's page and the selected tab in step.
 */
class BottomNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class Item(val id: String?)

    /**
     * A fun interface, so a lambda can serve as the provider.
     */
    fun interface ItemProvider {
        fun getItem(position: Int): Item?
    }

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // Without a provider the id is kept; a null item or id clears it.
            itemProvider?.let { selectedTabId = it.getItem(position)?.id }
            for (i in 0 until childCount) {
                getChildAt(i).isSelected = i == position
            }
        }
    }

    var viewPager: ViewPager? = null
        set(value) {
            // Detaching from the old pager first stops it updating this bar; setting the same
            // pager again removes and re-adds, so there is no duplicate listener.
            field?.removeOnPageChangeListener(pageChangeListener)
            field = value
            value?.addOnPageChangeListener(pageChangeListener)
        }
    var itemProvider: ItemProvider? = null
    var selectedTabId: String? = null
        private set

    fun selectTab(position: Int, tabId: String?) {
        selectedTabId = tabId
        // If the page changes, the listener runs and a provider's id replaces tabId.
        viewPager?.currentItem = position
        for (i in 0 until childCount) {
            // For position 2, only child 2 is selected; a position with no child selects none.
            getChildAt(i).isSelected = i == position
        }
    }
}
