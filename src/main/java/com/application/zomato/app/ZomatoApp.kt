/*
 * Wires the app's kits together once, when the process starts. Feature flags are built first,
 * because the tracker, the commons communicator, the MQTT handler and the performance tracker all
 * read them. One communicator and one network-header object are each handed to several kits, so
 * those kits share them. Aerobar setup runs on its own background thread, and the performance
 * monitors start last.
 */
package com.application.zomato.app

import android.app.Application
import android.content.Context
import android.util.Log
import com.application.zomato.R
import com.google.firebase.FirebaseApp
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.common.OrderSDK
import com.zomato.android.zmediakit.init.ZMediaKitCallbacksHolder
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.chatsdk.chatuikit.init.ChatUiInit
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.library.locations.search.recyclerview.UiLibProviderHolder
import com.zomato.library.mediakit.initialise.MediaKitCommunicatorHolder
import com.zomato.mqtt.init.MqttInitializer
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.init.providers.AtomicCommunicator
import com.zomato.feature.ZomatoFeatureDelegate
import com.zomato.performance.monitoring.cpu.CpuInfo
import com.zomato.performance.monitoring.memory.MemoryInfo
import com.zomato.zdatakit.init.DiagnosticsLogHolder
import com.zomato.zimageloader.ZImageLoader
import java.util.concurrent.Executors

/**
 * The Application: builds the feature flags from their stored values, points the event tracker at
 * the app's API, hands the kits what the app provides, opens the aerobar database and starts the
 * performance monitors.
 */
class ZomatoApp : Application() {

    lateinit var zomatoFeatures: FeatureFlags

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so code reading the companion's instance during the rest of
        // setup finds it. Reading it before onCreate throws.
        instance = this
        // Flags are read from the private shared-preferences file named by FEATURE_PREFS.
        val flags = ZomatoFeatureDelegate(getSharedPreferences(FEATURE_PREFS, Context.MODE_PRIVATE))
        // The user-type settings are fixed to false here.
        zomatoFeatures = FeatureFlags(flags, isInternalUser = false, isVernacEnabledByDefault = false, isTestUser = false)
        // The tracker gets the API base URL, the app's parameters and the node size from the
        // flags, narrowed to Int.
        Jumbo.init(getString(R.string.api_base_url), AppJumboTracker(this), zomatoFeatures.jumboNodeSize.toInt())
        // This one communicator serves the commons kits, the notification kit's parser key and the
        // object assigned next.
        val communicator = AppCommonsKitCommunicator(zomatoFeatures)
        com.google.common.base.a_2.communicator = communicator
        com.google.common.base.a_2.j = this
        // Notifications get their own tracker and the parser key that the communicator exposes.
        com.zomato.notifications.NotificationHelper.init(
            com.application.zomato.app.notifications.NotificationKitTrackerImpl(), communicator.getGsonParserKey()
        )
        CommunicatorHolder.communicator = communicator
        AtomicInitializer.application = this
        // The same provider object fills both UI-library slots.
        AtomicLibProviderHolder.atomicLibProvider = AppAtomicLibProvider
        UiLibProviderHolder.uiLibProvider = AppAtomicLibProvider
        ChatUiInit.application = this
        FirebaseApp.initializeApp(this)
        // One headers object serves the network config, the image loader and the media request
        // headers.
        val networkHeaders = ZomatoNetworkHeaders(this, zomatoFeatures, DebugDrawerHelper())
        NetworkConfigHolder.networkCommunicator = networkHeaders
        ZImageLoader.init(this, ImageDiskCacheProvider, networkHeaders)
        AtomicInitializer.communicator = object : AtomicCommunicator {
            // buildHeaders runs on every call, not once here.
            override fun getMediaRequestHeaders(): Map<String, String> = networkHeaders.buildHeaders()
        }
        OrderSDK.getInstance().flowHandler = AppOrderingListener
        MqttInitializer.eventListener = MqttEventHandler(zomatoFeatures)
        MediaKitCommunicatorHolder.communicator = ReviewIntentProvider(this)
        ZMediaKitCallbacksHolder.callbacks = CameraEventHandler
        DiagnosticsLogHolder.provider = DiagnosticsLogProvider(this)
        // Aerobar setup runs on a new single-thread executor, so onCreate does not wait for it.
        Executors.newSingleThreadExecutor().execute(AeroBarInitializer(this))
        // Only the monitors that the flags enable start, and their samples go to the logger below.
        PerfTracker(zomatoFeatures, PerfLogger).start()
    }

    /**
     * Hands each performance sample to the log.
     */
    private object PerfLogger : PerfTracker.PerfTrackerListener {
        /**
         * Logs each sample at info level under the tracker's tag.
         */
        override fun onCpuInfo(info: CpuInfo) {
            Log.i(PerfTracker.TAG, info.toString())
        }

        override fun onMemoryInfo(info: MemoryInfo) {
            Log.i(PerfTracker.TAG, info.toString())
        }
    }

    companion object {
        const val FEATURE_PREFS = "feature_flags"

        lateinit var instance: ZomatoApp
    }
}
