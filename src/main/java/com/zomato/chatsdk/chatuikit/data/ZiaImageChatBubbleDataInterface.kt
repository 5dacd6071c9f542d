package com.zomato.chatsdk.chatuikit.data

/**
 * A bot bubble with one image on the network, downloaded when the user asks for it.
 */
interface ZiaImageChatBubbleDataInterface : BaseBubbleData {
    val imageUrl: String?
    var shouldDownload: Boolean
}
