package com.zomato.android.locationkit.data

/**
 * The answer of a reverse geocode: the location at a map point.
 */
class LocationFromLatLngResponse
