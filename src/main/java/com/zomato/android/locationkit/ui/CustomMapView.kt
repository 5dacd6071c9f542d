package com.zomato.android.locationkit.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * A MapView that keeps the GoogleMap it hands to its callers once the map is ready.
 */
class CustomMapView : MapView {

    lateinit var map: GoogleMap
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getMapAsync(callback: OnMapReadyCallback) {
        super.getMapAsync { googleMap ->
            map = googleMap
            callback.onMapReady(googleMap)
        }
    }
}
