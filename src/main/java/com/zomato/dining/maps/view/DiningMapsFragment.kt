package com.zomato.dining.maps.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Dining map screen; without a maps library on the class path, pins are views in the map container.
 */
class DiningMapsFragment : Fragment() {

    var viewModel: DiningMapsViewModel? = null
    var hintTextView: View? = null
    var hintBackgroundView: View? = null
    var locationView: View? = null
    var pinMarker: DiningMapMarker? = null
    var selectedMarker: DiningMapMarker? = null
    var cameraMoveReason: Int = 0
    val mapHandler: Handler = Handler(Looper.getMainLooper())
    private var mapContainer: FrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dining_maps, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(DiningMapsViewModel::class.java)
        mapContainer = view.findViewById(R.id.dining_maps_container)
        hintTextView = view.findViewById(R.id.dining_maps_hint_text)
        hintBackgroundView = view.findViewById(R.id.dining_maps_hint_bg)
        locationView = view.findViewById(R.id.dining_maps_location)
    }

    override fun onDestroyView() {
        mapHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Drops the pin that an image tap placed, then pins the tapped image at the map's centre.
     */
    fun handleImageClick(imageData: ImageData?) {
        val container = mapContainer ?: return
        imageData ?: return
        pinMarker?.remove()
        val pin = ImageView(container.context).apply {
            setImageResource(R.drawable.features_map_pin)
            contentDescription = imageData.url
        }
        container.addView(
            pin,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER)
        )
        pinMarker = DiningMapMarker(pin, imageData.url)
    }

    fun resetMapState() {
        mapHandler.removeCallbacksAndMessages(null)
        selectedMarker = null
        pinMarker?.remove()
        pinMarker = null
        hintTextView?.translationX = 0f
        hintBackgroundView?.translationX = 0f
    }

    fun onUserCameraMove() {
        locationView?.visibility = View.VISIBLE
    }
}
