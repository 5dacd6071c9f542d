package com.zomato.library.locations.search.recyclerview.viewmodel

import com.zomato.library.locations.search.recyclerview.data.LocationItemData

/**
 * A location search row's data.
 */
class LocationItemVM(val data: LocationItemData)
