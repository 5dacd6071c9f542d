package com.zomato.android.zmediakit.init

/**
 * Holds the app's callbacks for the media kit's camera and gallery events; the app sets it at start.
 */
object ZMediaKitCallbacksHolder {

    @JvmStatic
    lateinit var callbacks: ZMediaKitCallbacks
}
