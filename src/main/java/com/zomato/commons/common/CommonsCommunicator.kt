package com.zomato.commons.common

/**
 * What the commons kit asks of the app: its logging and which token renewal flow is on.
 */
interface CommonsCommunicator {

    fun logAndPrintException(exception: Throwable?)

    fun logDebug(message: String?)

    /**
     * Whether the dynamic token renewal flow is on.
     */
    fun isSplashEnabled(): Boolean
}
