/*
 * Turns a JSON object with a "type" and a "data" field into a Media, choosing the class that
 * "data" is read as from the type string. The nested value is read through Gson's context, so it
 * uses the same Gson setup as the outer object.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable
import java.lang.reflect.Type

/**
 * A piece of media whose "data" is read by its "type": an ImageData for "image", a
 * NetworkVideoData for "video".
 */
@JsonAdapter(Media.Deserializer::class)
data class Media(
    val type: String? = null,
    val mediaData: Serializable? = null,
) : Serializable {

    class Deserializer : JsonDeserializer<Media> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): Media? {
            // A null or non-object element yields null rather than a Media.
            val obj = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
            val type = obj.get(KEY_TYPE)?.takeIf { it.isJsonPrimitive }?.asString
            val data = obj.get(KEY_DATA)
            // Any other type, including a missing one, still yields a Media that keeps the type
            // with null mediaData, e.g. {"type":"audio","data":{}} gives Media("audio", null).
            val mediaData: Serializable? = when (type) {
                TYPE_IMAGE -> context.deserialize<ImageData>(data, ImageData::class.java)
                TYPE_VIDEO -> context.deserialize<NetworkVideoData>(data, NetworkVideoData::class.java)
                else -> null
            }
            return Media(type, mediaData)
        }
    }

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_DATA = "data"
        const val TYPE_IMAGE = "image"
        const val TYPE_VIDEO = "video"
    }
}
