package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The snippets an option shows (radio choices, text snippets).
 */
data class ZiaInteractiveChildContent(
    val snippets: List<UniversalRvData>? = null
) : Serializable
