package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/**
 * The options a bot message offers; visibility turns false once the user has answered.
 */
data class ZiaInteractiveChildOptions(
    var visibility: Boolean? = null,
    val children: List<ZiaInteractiveChildData>? = null
) : Serializable
