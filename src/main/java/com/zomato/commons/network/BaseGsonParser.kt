/*
 * Caches one Gson per adapter type and tag. Each Gson carries two custom readers: one for tab
 * themes, and one for click actions that picks the payload class from the action's type. parseJson
 * and fromJson run JSON through one of these instances and turn empty input or a parse failure
 * into null instead of an exception.
 */
package com.zomato.commons.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonParseException
import com.zomato.android.zcommons.tabbed.data.TabThemeConfigData
import com.zomato.android.zcommons.utils.TabThemeDeserializer
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps one Gson per adapter set and network tag, and parses JSON with it; a tab theme is read by
 * its theme_type, and a click action's data by its type.
 */
object BaseGsonParser {

    /**
     * Concurrent callers may each build a Gson, but getOrPut stores only the first and every
     * caller gets that one.
     */
    private val gsonMap = ConcurrentHashMap<String, Gson>()

    fun getGson(type: AdapterFactoryTypes, tag: String?): Gson =
        gsonMap.getOrPut("${type.name}:${tag.orEmpty()}") {
            GsonBuilder().registerTypeAdapter(TabThemeConfigData::class.java, TabThemeDeserializer())
                .registerTypeAdapter(ActionItemData::class.java, JsonDeserializer { json, _, context ->
                    val obj = json.asJsonObject
                    // The type is read only when it is a primitive; an object or array there
                    // counts as no type.
                    val type = obj.get("type")?.takeIf { it.isJsonPrimitive }?.asString
                    // Only "deeplink" gets a typed payload; any other type's data is parsed as
                    // Any, which Gson turns into generic maps, lists and primitives.
                    val dataType = if (type == "deeplink") DeeplinkActionData::class.java else Any::class.java
                    val interactionId = obj.get("interaction_id")?.takeIf { it.isJsonPrimitive }?.asString
                    ActionItemData(type, context.deserialize(obj.get("data"), dataType), interactionId)
                }).create()
        }

    /**
     * Always uses the APP adapter set with the given tag's cached Gson.
     */
    fun <T> parseJson(json: String?, cls: Class<T>, tag: String?): T? =
        fromJson(json, cls, getGson(AdapterFactoryTypes.APP, tag))

    fun <T> fromJson(json: String?, cls: Class<T>, gson: Gson?): T? {
        // Null or empty input returns null without touching Gson.
        if (json.isNullOrEmpty()) return null
        return try {
            (gson ?: getGson(AdapterFactoryTypes.APP, null)).fromJson(json, cls)
        } catch (e: JsonParseException) {
            // Malformed JSON, which Gson reports as a JsonParseException subclass, comes back as
            // null like empty input.
            null
        }
    }
}
