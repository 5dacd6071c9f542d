package com.zomato.android.zcommons.init

import android.content.Context
import com.google.gson.Gson

/**
 * What the commons kit needs from the app: opening its deeplinks and its JSON parsing setup.
 */
interface CommonsKitCommunicator {

    fun openUrl(context: Context, url: String)

    fun getGsonParserKey(): String

    fun getGson(): Gson
}
