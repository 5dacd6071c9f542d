package com.zomato.android.locationkit.data

/**
 * A point of interest near the pinned location.
 */
class POIData
