package com.daldelia.quickdelivery.ui.screens.gifting.models

import com.google.gson.annotations.SerializedName

/** The gift's message: its text and the sender's name. */
data class MessagaData(
    @SerializedName("message") val message: String? = null,
    @SerializedName("sender_name") val senderName: String? = null
)
