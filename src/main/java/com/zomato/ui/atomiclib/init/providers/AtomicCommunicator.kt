package com.zomato.ui.atomiclib.init.providers

/**
 * What the atomic UI library asks of the app while loading remote media.
 */
interface AtomicCommunicator {

    fun getMediaRequestHeaders(): Map<String, String>
}
