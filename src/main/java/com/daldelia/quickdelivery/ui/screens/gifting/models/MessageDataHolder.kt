package com.daldelia.quickdelivery.ui.screens.gifting.models

/** Holds the gift's message: [g] reads it, [v] sets it. */
interface MessageDataHolder {
    fun g(): MessagaData?
    fun v(messagaData: MessagaData?)
}
