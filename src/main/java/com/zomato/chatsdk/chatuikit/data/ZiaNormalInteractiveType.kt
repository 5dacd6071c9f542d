package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * An option picked with one tap.
 */
data class ZiaNormalInteractiveType(
    val title: TextData? = null,
    val subtitle: TextData? = null
) : ZiaInteractiveChildType
