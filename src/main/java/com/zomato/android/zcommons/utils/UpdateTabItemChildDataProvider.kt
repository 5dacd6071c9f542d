/*
 * Adapter update for the tab snippet whose tab config id equals tabId. It removes a fixed count of
 * rows after that snippet and inserts new rows in their place. It can also move the snippet's
 * selected tab, then notifies with a payload.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.helpers.ListHelper
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.AdapterUpdater
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import java.io.Serializable

data class UpdateTabItemChildDataProvider (
        val itemsToBeAdded: List<UniversalRvData>?,
        val tabId: String?,
        val countOfItemsToRemove: Int,
        val selectedTabItemPosition: Int?
    ): Serializable, AdapterUpdater {

    override fun updateAdapter(adapter: UniversalAdapter) {
        // A null tabId matches no item, so the whole update does nothing.
        val tabSnippetPosition = adapter.items.indexOfFirst {
            tabId != null && it is BaseTabSnippet &&
                        it.tabConfig?.id == tabId
        }

        if(tabSnippetPosition != -1){
            //remove children
            adapter.removeItems(tabSnippetPosition + 1, countOfItemsToRemove)

            //addItems
            itemsToBeAdded?.let{
                adapter.addItems(tabSnippetPosition + 1, it)
            }

            //updateSelectedTab
            selectedTabItemPosition?.let {
                val tabSnippetVR = adapter.getItem(tabSnippetPosition)

                // Only the first selected tab found is cleared before the new one is marked.
                val selectedTab = (tabSnippetVR as? BaseTabSnippet)?.items?.find {
                    it.isSelected == true
                }

                selectedTab?.isSelected = false

                val selectedTabToBeUpdated =
                    ListHelper.getItemAtPosition<BaseTabSnippetItem>(it, (tabSnippetVR as? BaseTabSnippet)?.items)

                selectedTabToBeUpdated?.isSelected = true

                // The notification is sent only when a selected position is given, and the payload
                // marks a partial change of the snippet row rather than a full rebind.
                adapter.notifyItemChanged(tabSnippetPosition, BaseTabSnippetView.SelectedTabChangedPayload)
            }

        }
    }

}
