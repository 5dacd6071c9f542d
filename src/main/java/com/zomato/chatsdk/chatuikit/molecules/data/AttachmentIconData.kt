package com.zomato.chatsdk.chatuikit.molecules.data

/**
 * An attachment choice of the chat input: its type and the media it allows.
 */
data class AttachmentIconData(
    val iconType: String? = null,
    val mediaIconsConfig: MediaIconsConfig? = null
)

/**
 * The media that an attachment choice allows, and how many.
 */
data class MediaIconsConfig(
    val mediaTypes: List<String>? = null,
    val maxCount: Int? = null
)
