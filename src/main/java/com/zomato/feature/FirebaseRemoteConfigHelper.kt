package com.zomato.feature

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.library.zomato.ordering.newRestaurant.view.CallbackDispatcher

/**
 * Fetches the app's remote flags; once fetched they are activated and the fetch is logged.
 */
class FirebaseRemoteConfigHelper {

    fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun fetch() {
        @Suppress("UNCHECKED_CAST")
        (getRemoteConfig().fetch() as Task<Any>).addOnCompleteListener(CallbackDispatcher(this, 0))
    }
}
