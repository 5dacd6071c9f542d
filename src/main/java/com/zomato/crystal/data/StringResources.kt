package com.zomato.crystal.data

/**
 * The order tracking texts that the client app supplies.
 */
enum class StringResources {
    PERMISSION_MESSAGE_DOWNLOAD
}
