package com.zomato.crystal.v3.views

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition

/**
 * The order tracking map; [resetCamera] brings it back to the order's camera.
 */
class CrystalMapFragment : SupportMapFragment() {

    var defaultCamera: CameraPosition? = null

    fun resetCamera() {
        val camera = defaultCamera ?: return
        getMapAsync { it.animateCamera(CameraUpdateFactory.newCameraPosition(camera)) }
    }
}
