package com.zomato.android.zcommons.bookmark

import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventKey
import com.zomato.commons.events.EventListener

/**
 * While registered, hands each bookmark change posted on the event bus to [listener].
 */
class BookmarkEventHandler(private val listener: Listener) {

    interface Listener {
        fun onBookmarkStateChanged(resId: String?, isBookmarked: Boolean)
    }

    /**
     * The data of a [BookmarkUpdatedEvent]: the restaurant and its new bookmark state.
     */
    data class BookmarkUpdateData(val resId: String?, val isBookmarked: Boolean)

    object BookmarkUpdatedEvent : EventKey {
        override fun getKey(): String = "BOOKMARK_UPDATED"
    }

    private val eventListener = EventListener { event ->
        (event.payload as? BookmarkUpdateData)?.let {
            listener.onBookmarkStateChanged(it.resId, it.isBookmarked)
        }
    }

    fun register() {
        EventBus.subscribe(BookmarkUpdatedEvent, eventListener)
    }

    fun unregister() {
        EventBus.unsubscribe(BookmarkUpdatedEvent, eventListener)
    }
}
