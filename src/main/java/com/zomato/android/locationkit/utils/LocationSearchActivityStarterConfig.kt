package com.zomato.android.locationkit.utils

import java.io.Serializable

/**
 * Start configuration handed to the location search screen.
 */
class LocationSearchActivityStarterConfig : Serializable
