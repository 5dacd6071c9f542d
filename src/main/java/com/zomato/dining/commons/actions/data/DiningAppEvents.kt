package com.zomato.dining.commons.actions.data

import com.zomato.commons.events.EventKey

/**
 * The dining screens' events on the event bus, each keyed by its name.
 */
enum class DiningAppEvents : EventKey {
    DISMISS_GAMIFY_LEVEL_UP_WIDGET;

    override fun getKey(): String = name
}
