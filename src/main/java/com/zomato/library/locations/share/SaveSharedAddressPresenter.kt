package com.zomato.library.locations.share

import android.app.Activity
import android.content.Intent

/**
 * The actions of the shared address screen: close it, or save the address and return it.
 */
class SaveSharedAddressPresenter(private val activity: Activity, private val address: String?) {

    fun onCloseButtonClicked() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    fun onSaveAddrButtonClicked() {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(SaveSharedAddressActivity.ADDRESS, address))
        activity.finish()
    }
}
