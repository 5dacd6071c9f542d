package com.zomato.chatsdk.chatuikit.helpers

/**
 * How a chat list moves to a position.
 */
enum class ScrollType {
    SMOOTH
}
