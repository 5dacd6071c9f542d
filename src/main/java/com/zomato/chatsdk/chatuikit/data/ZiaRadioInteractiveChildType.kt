package com.zomato.chatsdk.chatuikit.data

/**
 * A single choice among the content's snippets, sent with the option's first button.
 */
data class ZiaRadioInteractiveChildType(
    val selectedId: String? = null
) : ZiaInteractiveChildType
