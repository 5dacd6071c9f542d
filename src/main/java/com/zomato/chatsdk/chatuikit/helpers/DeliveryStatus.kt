package com.zomato.chatsdk.chatuikit.helpers

/**
 * Where a user message is on its way to the other side.
 */
enum class DeliveryStatus {
    SENDING,
    SENT,
    DELIVERED,
    READ,
    FAILED
}
