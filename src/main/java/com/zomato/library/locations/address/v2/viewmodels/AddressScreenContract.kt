/*
 * Declares the contract for the state holder of a map-based address screen. Besides the search,
 * field, search-result and tag callbacks, it exposes several kinds of state: map state (pin
 * position, center, bounds, POIs, snapping config), title, header and footer content, buttons, and
 * loading and error streams. It also exposes one-shot events for search, navigation, results and
 * closing. A view observes the LiveData and SingleLiveEvent members and drives the holder through
 * calls such as onMapReady, onLocationResolved, moveMapTo, handleAction and proceed.
 */
package com.zomato.library.locations.address.v2.viewmodels

import android.animation.ObjectAnimator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.android.gms.maps.model.LatLngBounds
import com.zomato.android.locationkit.data.HeaderInfo
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.POIData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.ZLatLng
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressEventData
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.library.locations.address.v2.network.AddressNetworkResponse
import com.zomato.library.locations.address.v2.views.SearchResultListener
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.map.MapData

/**
 * Shares SearchQueryHandler, FieldInteraction, SearchResultCallback and AddressTagCallbacks with
 * AddressFormViewModel, so the same row, tag and search views can report to either contract.
 */
interface AddressScreenContract : SearchQueryHandler, AddressFieldViewModel.FieldInteraction, SearchResultListener.SearchResultCallback, AddressTagCallbacks {
    fun refresh()
    fun onBackPressed(): Boolean
    fun onMapReady()
    fun setMapFooter(footer: LocationMapFooter)

    val titleText: LiveData<TextData>
    val pinVisibility: LiveData<Int>
    val iconRes: LiveData<Int>
    val mapFooter: LiveData<LocationMapFooter>
    val primaryButton: LiveData<ButtonData>
    val secondaryButton: LiveData<ButtonData>
    val footerButton: LiveData<ButtonData>
    /**
     * showShimmer and loaderMediator are MediatorLiveData, so an implementation can compute them
     * from other sources such as loadState instead of setting them directly.
     */
    val showShimmer: MediatorLiveData<Boolean>
    val loaderMediator: MediatorLiveData<Boolean>
    val isSaveEnabled: LiveData<Boolean>
    val networkEvent: SingleLiveEvent<AddressNetworkResponse?>
    val loadState: LiveData<LoadState>
    val promptInitModel: LiveData<UpdateLocationPromptFragment.LocationPromptInitModel?>
    val loadingVisible: LiveData<Boolean>
    val message: LiveData<MessageData?>
    /**
     * Each update pairs a field key with a nullable value, so an update may carry a key with no
     * value.
     */
    val updateFieldEvent: SingleLiveEvent<Pair<String, String?>?>
    val actionEvent: SingleLiveEvent<ActionItemData?>
    /**
     * items is a plain List, not LiveData, so reading it gives the current contents and observers
     * are not told when it changes.
     */
    val items: List<UniversalRvData?>
    fun handleAction(actionData: ActionItemData?)
    fun onRetry()
    val title: LiveData<String?>
    val subtitle: LiveData<String?>
    val hint: LiveData<String?>
    val headerInfo: LiveData<HeaderInfo?>
    val isVisible: LiveData<Boolean?>
    val isExpanded: LiveData<Boolean>
    val mapData: LiveData<MapData?>
    val poiList: LiveData<List<POIData>>
    fun applyLocation(location: ZomatoLocation)
    val searchBarConfig: LiveData<SearchBarConfig?>
    fun resetSearch()
    fun isSearchActive(): Boolean
    val searchStartEvent: SingleLiveEvent<LocationSearchActivityStarterConfig?>
    /**
     * Typed Void?, so this event only signals that something happened and carries no payload.
     */
    val navigationEvent: SingleLiveEvent<Void?>
    val pickLocationEvent: SingleLiveEvent<LocationSearchActivityStarterConfig?>
    val resultEvent: SingleLiveEvent<AddressResultModel?>
    val addressResultEvent: SingleLiveEvent<AddressEventData?>
    val pinLatLng: LiveData<ZLatLng?>
    val mapCenter: LiveData<ZLatLng?>
    /**
     * Bounds use the Google Maps LatLngBounds type, while pin and center use ZLatLng, so the two
     * kinds of coordinate are different types.
     */
    val mapBounds: LiveData<LatLngBounds?>
    val isFormValid: LiveData<Boolean?>
    val snappingConfig: LiveData<ZomatoLocation.SnappingConfig?>
    /**
     * A plain Long read on demand, not observable, unlike the LiveData members around it.
     */
    val lastUpdatedTime: Long
    /**
     * The response is nullable, so an implementation must handle a lookup that produced nothing.
     */
    fun onLocationResolved(response: LocationFromLatLngResponse?)
    fun updatePinInfo(pinInfo: PinLocationInfo?)
    fun moveMapTo(latLng: ZLatLng)
    fun setMapInteractive(interactive: Boolean)
    fun setTimestamp(timestamp: Long)
    fun setProgressVisible(visible: Boolean)
    fun refreshLocation()
    /**
     * The message is a pair of two non-null strings, with no room for a missing part.
     */
    fun showDialogMessage(message: Pair<String, String>)
    fun dismissScreen()
    fun showMessage(message: String)
    fun onAddressDismissed()
    fun onButtonClicked(buttonData: ButtonData?)
    fun onRefreshClicked()
    /**
     * The animator is nullable and startAnimator accepts null, so a screen without a pin animator
     * must still work.
     */
    val locationPinAnimator: ObjectAnimator?
    fun startAnimator(animator: ObjectAnimator?)
    /**
     * errorEvent and finishEvent are SingleLiveEvent<*>, so observers learn only that they fired
     * and cannot rely on a payload type.
     */
    val errorEvent: SingleLiveEvent<*>
    val errorMessage: LiveData<MessageData?>
    val finishEvent: SingleLiveEvent<*>
    fun proceed()
}
