package com.zomato.library.locations.address.ui

import com.zomato.library.locations.search.recyclerview.data.LocationItemData

/**
 * What a saved-address row can ask its screen to do.
 */
object AddressActions {

    interface AddressActionListener {
        fun onAddressClicked(address: LocationItemData)
    }
}
