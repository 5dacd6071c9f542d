package com.zomato.android.locationkit.data

/**
 * The footer under the address screen's map.
 */
class LocationMapFooter
