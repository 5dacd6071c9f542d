package com.zomato.ui.lib.organisms.snippets.helper

import com.zomato.ui.lib.data.ListItemData

/**
 * Lookups that snippet helpers make into the list they decorate.
 */
object SnippetItemHelper {

    /**
     * Gives the list row at a position, or null where there is none.
     */
    interface ItemDataProvider {
        fun getItemData(position: Int): ListItemData?
    }
}
