package com.zomato.library.locations.address.v2.views

import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.viewmodels.AddressFormViewModel

/**
 * Implemented by the screen that hosts SaveAddressFragment: it owns the form's view model, takes
 * the saved address, opens the location search and closes the form.
 */
interface SaveAddressCommunicator {
    fun getFormViewModel(): AddressFormViewModel
    fun getResultHandler(): ResultHandler
    fun startLocationSearch(config: LocationSearchActivityStarterConfig)
    fun dismissScreen()

    interface ResultHandler {
        fun onAddressResult(result: AddressResultModel)
    }
}
