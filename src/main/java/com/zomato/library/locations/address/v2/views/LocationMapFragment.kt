/*
 * A map-step fragment whose whole view is one ImageButton. requestCurrentLocation checks the
 * fine-location permission and either reads the last known location at once or asks for the
 * permission, and a granted request reads it then. The result is published in currentLocation,
 * which currentState reads. updateMapUi marks the button activated when a location is given.
 * onAttach keeps a weak reference to whichever of the parent fragment or the hosting context
 * implements Interaction.
 */
package com.zomato.library.locations.address.v2.views

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.gamification.trivia.views.ViewClickRouter
import java.lang.ref.WeakReference

/**
 * The map step of picking an address: its current-location button finds where the user is.
 */
class LocationMapFragment : Fragment() {

    interface Analytics {
        fun track(event: String)
    }

    interface Interaction {
        fun analytics(): Analytics?
    }

    var interactionRef: WeakReference<Interaction>? = null

    val currentLocation = MutableLiveData<Location?>()

    /**
     * Registered as a field initializer, so registration happens before the fragment starts, as
     * the activity result API needs. A denied request does nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) readLastLocation() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the activity. If neither implements Interaction, the
        // reference is null.
        interactionRef = ((parentFragment as? Interaction) ?: (context as? Interaction))?.let { WeakReference(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageButton(inflater.context).apply { setOnClickListener(ViewClickRouter(this@LocationMapFragment, 4)) }

    /**
     * Reads the device's last known location, asking for the permission first when it is missing.
     */
    fun requestCurrentLocation() {
        // Returns without doing anything when the fragment is not attached.
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            readLastLocation()
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun readLastLocation() {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        try {
            // Takes the newest fix by time across the enabled providers. Providers with no last
            // fix are skipped, and when none has one, null is published.
            currentLocation.value = manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            // If the permission is gone by the time of the read, getLastKnownLocation throws
            // SecurityException and null is published instead.
            currentLocation.value = null
        }
    }

    /** The map step's views: [container] holds the fragment's button. */
    class Binding(val container: ViewGroup)

    /**
     * Built fresh on each access from the view's parent. requireView throws before the view is
     * created, and the cast fails if the view has no ViewGroup parent.
     */
    val binding: Binding
        get() = Binding(requireView().parent as ViewGroup)

    val currentState: Location?
        get() = currentLocation.value

    /** The button shows whether a location was found. */
    fun updateMapUi(state: Location?) {
        // Does nothing when the view is not created.
        view?.isActivated = state != null
    }
}
