package com.zomato.notifications.services.track

/**
 * What the user did with a notification, as the track API names it.
 */
enum class TrackAction(val action: String) {
    ACTION_CLICKED("clicked")
}
