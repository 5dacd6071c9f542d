package com.facebook.appevents

import com.application.zomato.zfe.SwitchedCallbackHandler
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager

/**
 * The app events manager's callback for the app's settings: once they arrive, it checks the
 * automatic advanced matching and event deactivation features, which turn themselves on when enabled.
 */
class h_2 : FetchedAppSettingsManager.FetchedAppSettingsCallback {

    override fun onSuccess(fetchedAppSettings: FetchedAppSettings?) {
        FeatureManager.checkFeature(FeatureManager.Feature.AAM, SwitchedCallbackHandler(12))
        FeatureManager.checkFeature(FeatureManager.Feature.EventDeactivation, SwitchedCallbackHandler(13))
    }

    override fun onError() {
    }
}
