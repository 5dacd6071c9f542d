/*
 * How a bubble image stands, read through ImageBubbleDataInterface.imageNetworkState.
 */
package com.zomato.chatsdk.chatuikit.data

enum class ImageNetworkState {
    TO_BE_UPLOADED,
    TO_BE_DOWNLOADED,
    LOCATION,
    DOWNLOADED
}
