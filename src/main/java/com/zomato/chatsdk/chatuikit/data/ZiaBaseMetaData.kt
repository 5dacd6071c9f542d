package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/**
 * What the bot attached to its message for the reply: the journey node it came from.
 */
data class ZiaBaseMetaData(
    val journeyId: String? = null,
    val nodeId: String? = null,
    val trackingData: Map<String, String>? = null
) : Serializable
