package com.zomato.crystal.data

import com.google.android.gms.maps.model.Polyline

/**
 * The rider's route on the tracking map: [animatedPolyline] is drawn over [sourcePolyline] and
 * shortened as the rider moves along it.
 */
class CrystalPolylineData(val sourcePolyline: Polyline, val animatedPolyline: Polyline)
