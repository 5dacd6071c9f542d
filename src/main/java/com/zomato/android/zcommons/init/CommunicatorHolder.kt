package com.zomato.android.zcommons.init

/**
 * Holds the app's communicator; the app sets it at start, before any commons screen runs.
 */
object CommunicatorHolder {

    @JvmStatic
    lateinit var communicator: CommonsKitCommunicator
}
