/*
 * Holds the Application and bridge set at start. The resource helpers read through application, so
 * it must be assigned before any of them run, or lateinit throws.
 */
package com.zomato.chatsdk.chatuikit.init

import android.app.Application
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zomato.chatsdk.init.ChatUiBridgeProvider

/**
 * The chat UI kit's state set at start: the application whose resources it reads and its bridge.
 */
object ChatUiInit {

    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    var bridgeProvider: ChatUiBridgeProvider? = null

    /**
     * Read on each access, so a bridge set later takes effect; with no bridge or no config it
     * falls back to defaults, which leave full copy off.
     */
    @JvmStatic
    val chatBubbleConfig: ChatBubbleConfig
        get() = bridgeProvider?.chatBubbleConfig ?: ChatBubbleConfig()

    @JvmStatic
    fun getString(@StringRes id: Int): String = application.getString(id)

    @JvmStatic
    fun getDimension(@DimenRes id: Int): Float = application.resources.getDimension(id)

    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
