/*
 * Gson deserializer that reads theme_type and parses the member of that name, or else the data
 * member, into TabThemeData, then wraps both in TabThemeConfigData. Any exception is logged and
 * yields null.
 */
package com.zomato.android.zcommons.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.tabbed.data.TabThemeConfigData
import com.zomato.android.zcommons.tabbed.data.TabThemeData
import com.zomato.commons.network.BaseGsonParser
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import java.lang.reflect.Type

/**
 * gson parser class to deserialize TabThemeData based on the themeType provided.
 */
class TabThemeDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        return try {
            val jsonObject = json?.asJsonObject
            val themeType = jsonObject?.get("theme_type")?.asString
            // For example, theme_type "dark" selects the "dark" object, and if that member is
            // missing, "data" is used.
            val themeElement = jsonObject?.getAsJsonObject(themeType) ?: jsonObject?.getAsJsonObject("data")
            // The element is turned back into JSON text by string templating, so a missing element
            // becomes the text null before parsing.
            TabThemeConfigData(
                themeType = themeType,
                tabThemeData = BaseGsonParser.fromJson(
                    "$themeElement",
                    TabThemeData::class.java,
                    CommunicatorHolder.communicator.getGson()
                )
            )
        } catch (e: Exception) {
            AtomicLibProviderHolder.atomicLibProvider?.logException(e)
            null
        }
    }
}
