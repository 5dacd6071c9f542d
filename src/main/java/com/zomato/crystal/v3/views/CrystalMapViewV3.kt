package com.zomato.crystal.v3.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.google.android.gms.maps.GoogleMap
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener

/**
 * The order tracking map with its recenter button: the button shows once the user moves the map
 * and a tap on it brings the camera back.
 */
class CrystalMapViewV3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var mapFragment: CrystalMapFragmentV3? = null
        set(value) {
            field = value
            value?.getMapAsync { map ->
                map.setOnCameraMoveStartedListener { reason ->
                    if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) recenterButton.visibility = View.VISIBLE
                }
            }
        }
    var onRecenterClickListener: OnClickListener? = null
    val recenterButton: View

    init {
        inflate(context, R.layout.layout_crystal_map_view_v3, this)
        recenterButton = requireViewById(R.id.crystal_map_recenter)
        recenterButton.setOnClickListener(DispatchingClickListener(this, 29))
    }
}
