/*
 * Holds one address form field for a list row and defines the callback interface through which a
 * row reports field submit, save, clear, select and right-button clicks to its owner.
 */
package com.zomato.library.locations.address.v2.viewmodels

import com.zomato.commons.helpers.ListHelper
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class AddressFieldViewModel(val interaction: FieldInteraction) : ItemViewModel<AddressField?>() {

    /**
     * Stores the new field (null is kept as is), then notifyChange prompts bound views to read
     * addressField again.
     */
    override fun setItem(item: AddressField?) {
        this.addressField = item
        ListHelper.isEmpty(item?.text)
        notifyChange()
    }

    interface FieldInteraction {
        fun onFieldSubmitted(type: String, address: String, text: String)
        fun onFieldSaved(key: String, value: String)
        fun onFieldCleared(key: String)
        fun onFieldSelected(key: String, value: String)
        fun onRightButtonClicked(actionData: ActionItemData?)
    }

    var addressField: AddressField? = null
}
