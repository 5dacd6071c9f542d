package com.zomato.library.locations.search.recyclerview.views

import android.app.Activity
import android.content.Context
import android.view.MenuItem
import android.widget.PopupMenu
import com.zomato.commons.helpers.ListHelper
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder

/**
 * A location row's overflow menu: the item at index i runs the click action of the row's i-th action.
 */
class LocationItemMenuListener(
    private val itemView: LocationItemView,
    private val context: Context
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val button = ListHelper.getItemAtPosition(item.itemId, itemView.locationItemData?.actionsList) ?: return false
        val activity = context as? Activity ?: return false
        AtomicLibProviderHolder.atomicLibProvider?.resolveClickAction(activity, button.clickAction)
        return true
    }
}
