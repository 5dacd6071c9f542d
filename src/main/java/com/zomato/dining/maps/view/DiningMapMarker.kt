package com.zomato.dining.maps.view

import android.view.View
import android.view.ViewGroup

/**
 * A pin shown on the dining map, drawn as a view inside the map container.
 */
class DiningMapMarker(val view: View, val id: String?) {

    fun remove() {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
