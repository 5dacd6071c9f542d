package com.calvizo.calvizoCommonsKit.base.gms

import com.google.android.gms.maps.model.Polyline

/**
 * Holds the map route line whose colour the order-tracking map animates.
 */
class CalvizoGmsHolder(val colorTarget: Polyline)
