package com.facebook.appevents

import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager

/**
 * The app events manager's callback for the app's settings: marks them loaded once they arrive.
 */
class h_2 : FetchedAppSettingsManager.FetchedAppSettingsCallback {

    override fun onSuccess(fetchedAppSettings: FetchedAppSettings?) {
        i_2.settingsLoaded = true
    }

    override fun onError() {
    }
}
