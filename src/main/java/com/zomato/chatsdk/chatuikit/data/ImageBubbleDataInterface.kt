package com.zomato.chatsdk.chatuikit.data

/**
 * A bubble that shows one image, either on the device (imagePath) or still on the network.
 */
interface ImageBubbleDataInterface : BaseBubbleData {
    val imagePath: String?
    val imageNetworkState: ImageNetworkState?
    var shouldDownload: Boolean
}
