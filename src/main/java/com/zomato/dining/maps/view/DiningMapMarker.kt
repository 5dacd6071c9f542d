package com.zomato.dining.maps.view

import com.google.android.gms.maps.model.Marker

/**
 * A pin shown on the dining map: a marker on its Google Map.
 */
class DiningMapMarker(val marker: Marker, val id: String?) {

    fun remove() {
        marker.remove()
    }
}
