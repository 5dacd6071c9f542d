package com.google.common.base

import android.content.Context
import com.library.zomato.ordering.db.SavedCartUpdateListener
import com.zomato.commons.common.CommonsCommunicator

/**
 * The commons kit's holder: the app's communicator and the application context.
 */
object a_2 {

    @JvmStatic
    lateinit var communicator: CommonsCommunicator

    /**
     * Whether the app has set [communicator] yet.
     */
    @JvmStatic
    fun hasCommunicator(): Boolean = ::communicator.isInitialized

    @JvmField
    var c: Context? = null

    /**
     * The app once it has started the kits; until then a kit opens none of the app's screens.
     */
    @JvmField
    var j: android.app.Application? = null

    /**
     * Told when a restaurant's saved cart changes.
     */
    @JvmField
    var d: SavedCartUpdateListener? = null
}
