package com.zomato.crystal.v3.views

import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.library.zomato.ordering.newRestaurant.view.KindedListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The order tracking map; [resetCamera] brings it back to the order's camera. A tap on a
 * marker's info window runs that window's action through [mapActionListener].
 */
class CrystalMapFragmentV3 : SupportMapFragment() {

    /** An info window: the action that a tap on it runs. */
    data class InfoWindowData(val clickAction: ActionItemData?)

    /** A marker on the map, whose marker title is its [id]. */
    data class MarkerData(val id: String?, val infoWindowData: InfoWindowData?)

    interface MapActionListener {
        fun onAction(clickAction: ActionItemData)
    }

    var defaultCamera: CameraPosition? = null
    var markers: List<MarkerData>? = null
    var riderInfoWindowData: InfoWindowData? = null
    var mapActionListener: MapActionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMapAsync { it.setOnInfoWindowClickListener(KindedListener(this, 0)) }
    }

    fun resetCamera() {
        val camera = defaultCamera ?: return
        getMapAsync { it.animateCamera(CameraUpdateFactory.newCameraPosition(camera)) }
    }
}
