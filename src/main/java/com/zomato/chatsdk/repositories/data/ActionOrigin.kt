/*
 * Two constants: an action shown without progress, or with it.
 */
package com.zomato.chatsdk.repositories.data

enum class ActionOrigin {
    NO_PROGRESS,
    WITH_PROGRESS
}
