package com.zomato.android.locationkit.data

/**
 * What the map pin says about the location under it.
 */
class PinLocationInfo
