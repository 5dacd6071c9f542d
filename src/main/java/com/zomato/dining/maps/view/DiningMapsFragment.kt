/*
 * Hosts a map view inside a fragment, forwards the fragment's lifecycle to it, and keeps the
 * GoogleMap once getMapAsync delivers it. Until then googleMap is null, and the camera and pin
 * methods do nothing. handleImageClick drops a pin drawn from a drawable at the camera's current
 * target, keeping at most one such pin. resetMapState clears that pin, the selected marker,
 * pending handler work and the hint views' offsets. onDestroyView tears down the map view and
 * drops both map references.
 */
package com.zomato.dining.maps.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zomato.android.locationkit.ui.CustomMapView
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Dining map screen: a Google Map whose pins are markers.
 */
class DiningMapsFragment : Fragment() {

    var viewModel: DiningMapsViewModel? = null
    var hintTextView: View? = null
    var hintBackgroundView: View? = null
    var locationView: View? = null
    var pinMarker: DiningMapMarker? = null
    var selectedMarker: DiningMapMarker? = null
    var cameraMoveReason: Int = 0
    /**
     * Main-thread handler whose queued work is cleared both by resetMapState and in onDestroyView.
     */
    val mapHandler: Handler = Handler(Looper.getMainLooper())
    var googleMap: GoogleMap? = null
    private var mapView: CustomMapView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dining_maps, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(DiningMapsViewModel::class.java)
        // requireViewById throws if the container is missing. onCreate is forwarded here with the
        // saved state, and the later lifecycle calls follow in the overrides below.
        mapView = view.requireViewById<CustomMapView>(R.id.dining_maps_container).also {
            it.onCreate(savedInstanceState)
            // The map arrives asynchronously, so calls made before this callback find googleMap
            // null and return.
            it.getMapAsync { map -> googleMap = map }
        }
        hintTextView = view.findViewById(R.id.dining_maps_hint_text)
        hintBackgroundView = view.findViewById(R.id.dining_maps_hint_bg)
        locationView = view.findViewById(R.id.dining_maps_location)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * Pause and stop forward to the map view before calling super, the reverse of start and
     * resume, which call super first.
     */
    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    /**
     * Clears queued handler work first, then destroys the map view and nulls both references.
     * After that, later calls to the public methods return without touching the destroyed map.
     */
    override fun onDestroyView() {
        mapHandler.removeCallbacksAndMessages(null)
        mapView?.onDestroy()
        mapView = null
        googleMap = null
        super.onDestroyView()
    }

    /**
     * Drops the pin that an image tap placed, then pins the tapped image at the map's centre.
     */
    fun handleImageClick(imageData: ImageData?) {
        // Returns early when there is no map or no image, leaving any existing pin in place.
        val map = googleMap ?: return
        imageData ?: return
        pinMarker?.remove()
        val marker = map.addMarker(
            MarkerOptions()
                .position(map.cameraPosition.target)
                .icon(BitmapDescriptorFactory.fromBitmap(pinBitmap()))
                .title(imageData.url)
        ) ?: return
        // The image URL serves as both the marker's title and the pin's id.
        pinMarker = DiningMapMarker(marker, imageData.url)
    }

    fun moveCamera(latLng: LatLng, zoom: Float) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    fun resetMapState() {
        // The pin is removed from the map and forgotten. selectedMarker is only forgotten; it is
        // not removed from the map here.
        mapHandler.removeCallbacksAndMessages(null)
        selectedMarker = null
        pinMarker?.remove()
        pinMarker = null
        // Puts the hint text and its background back at a zero horizontal offset.
        hintTextView?.translationX = 0f
        hintBackgroundView?.translationX = 0f
    }

    fun onUserCameraMove() {
        locationView?.visibility = View.VISIBLE
    }

    private fun pinBitmap(): Bitmap {
        // The !! throws if the drawable cannot be loaded, and requireContext throws if the
        // fragment is not attached.
        val pin = ContextCompat.getDrawable(requireContext(), R.drawable.features_map_pin)!!
        // The bitmap takes the drawable's intrinsic size; for example, a 48 by 64 pixel pin gives
        // a 48 by 64 ARGB bitmap. setBounds then makes the drawable fill it exactly before
        // drawing.
        val bitmap = Bitmap.createBitmap(pin.intrinsicWidth, pin.intrinsicHeight, Bitmap.Config.ARGB_8888)
        pin.setBounds(0, 0, bitmap.width, bitmap.height)
        pin.draw(Canvas(bitmap))
        return bitmap
    }
}
