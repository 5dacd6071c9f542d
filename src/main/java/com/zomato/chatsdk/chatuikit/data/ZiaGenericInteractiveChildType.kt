package com.zomato.chatsdk.chatuikit.data

/**
 * An option drawn from its content's text snippets.
 */
data class ZiaGenericInteractiveChildType(
    val id: String? = null
) : ZiaInteractiveChildType
