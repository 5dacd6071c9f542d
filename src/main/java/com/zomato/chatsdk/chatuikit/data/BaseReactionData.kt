package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * A reaction shown on a bubble's corner.
 */
data class BaseReactionData(
    val reaction: String? = null,
    val icon: IconData? = null
) : Serializable
