/*
 * Supplies list item data to snippet helpers by looking up the TabsFragment adapter's item at a
 * position through ListUtils.getItemSafely; anything that isn't a ListItemData comes back as null.
 */
package com.application.zomato.tabbed.fragment

import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.lib.data.ListItemData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetItemHelper

class AdapterItemProvider(private val tabsFragment: TabsFragment) : SnippetItemHelper.ItemDataProvider {
    override fun getItemData(position: Int): ListItemData? {
        return ListUtils.getItemSafely(position, tabsFragment.snippetsAdapter?.items) as? ListItemData
    }
}
