package com.zomato.android.zcommons.init

import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import java.util.concurrent.ConcurrentHashMap

/**
 * Maps each kit's tag to the click action handler and the network tag that the kit registered.
 */
object ClickActionHandlerRegistry {

    private val handlers = ConcurrentHashMap<String, BaseCommonsClickActionHandler>()
    private val networkTags = ConcurrentHashMap<String, String>()

    /**
     * A later registration under the same tag replaces the earlier one.
     */
    @JvmStatic
    @JvmOverloads
    fun register(tag: String, handler: BaseCommonsClickActionHandler, networkTag: String = tag) {
        handlers[tag] = handler
        networkTags[tag] = networkTag
    }

    @JvmStatic
    fun getHandler(tag: String?): BaseCommonsClickActionHandler? = tag?.let { handlers[it] }

    /**
     * The tag under which the kit's network clients and Gson parser were set up; an unregistered
     * tag is its own network tag.
     */
    @JvmStatic
    fun getNetworkTag(tag: String): String = networkTags[tag] ?: tag
}
