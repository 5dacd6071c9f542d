package com.zomato.ui.atomiclib.init

import android.app.Application
import androidx.annotation.DimenRes
import com.zomato.library.locations.search.recyclerview.AtomicLibProvider
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.init.providers.AtomicCommunicator

/**
 * Holds what the app hands the atomic UI library at start: the application, the provider for
 * tracking and logging, and the communicator for media requests.
 */
object AtomicInitializer {

    lateinit var application: Application

    /**
     * The app's provider, the one that AtomicLibProviderHolder holds.
     */
    val provider: AtomicLibProvider?
        get() = AtomicLibProviderHolder.atomicLibProvider

    @get:JvmName("communicator")
    lateinit var communicator: AtomicCommunicator

    fun getCommunicator(): AtomicCommunicator = communicator

    fun getDimensionPixelSize(@DimenRes dimenRes: Int): Int =
        application.resources.getDimensionPixelSize(dimenRes)

    fun logException(e: Throwable) {
        provider?.logException(e) ?: e.printStackTrace()
    }
}
