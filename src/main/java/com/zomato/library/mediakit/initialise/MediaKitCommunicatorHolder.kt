package com.zomato.library.mediakit.initialise

/**
 * Holds the app's media kit communicator; the app sets it at start.
 */
object MediaKitCommunicatorHolder {

    @JvmStatic
    lateinit var communicator: MediaKitCommunicator
}
