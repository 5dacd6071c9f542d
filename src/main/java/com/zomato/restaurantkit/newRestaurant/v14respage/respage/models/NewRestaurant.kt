/*
 * Models a restaurant page as Gson reads it: a list of sections, each with an optional header
 * title and a list of items. Items are not read by their declared type; SectionItemDeserializer
 * picks a concrete model for each element from its "type" value, and SectionClassifierHelper later
 * matches the same constants to decide which items become rows.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.restaurantkit.newRestaurant.v14respage.models.BaseRestaurantSectionItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantTitleDescriptionButtonModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantTitleDescriptionListModel
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import java.lang.reflect.Type

/**
 * A restaurant's page: its sections, each a header and items.
 */
data class NewRestaurant(
    @Expose @SerializedName("sections") val sections: List<Section>? = null
) : Serializable {

    data class Section(
        @Expose @SerializedName("header") val header: Header? = null,
        @Expose @SerializedName("items") @JsonAdapter(SectionItemDeserializer::class)
        val sectionItems: List<BaseRestaurantSectionItemData?>? = null
    ) : Serializable

    data class Header(
        @Expose @SerializedName("title") val title: TextData? = null
    ) : Serializable

    /**
     * Reads each section item as the model that its "type" names; an item of another type stays
     * a [BaseRestaurantSectionItemData] with just its type.
     */
    class SectionItemDeserializer : JsonDeserializer<List<BaseRestaurantSectionItemData?>> {
        /**
         * Expects a JSON array, and asJsonArray throws on any other value. Elements that are not
         * objects, or whose "type" is missing or not a primitive, get a null type and fall back to
         * the base class.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<BaseRestaurantSectionItemData?> =
            json.asJsonArray.map { element ->
                val type = element.takeIf { it.isJsonObject }?.asJsonObject?.get("type")?.takeIf { it.isJsonPrimitive }?.asString
                // A JSON null element comes back as a null entry in the list.
                context.deserialize<BaseRestaurantSectionItemData?>(element, classFor(type))
            }

        /**
         * For example, "title_description_list" yields RestaurantTitleDescriptionListModel, while
         * "banner" yields a plain BaseRestaurantSectionItemData carrying only its type, which
         * classifySectionItem then maps to no row.
         */
        private fun classFor(type: String?): Class<out BaseRestaurantSectionItemData> = when (type) {
            TYPE_TITLE_DESCRIPTION_BUTTON -> RestaurantTitleDescriptionButtonModel::class.java
            TYPE_TITLE_DESCRIPTION_LIST -> RestaurantTitleDescriptionListModel::class.java
            else -> BaseRestaurantSectionItemData::class.java
        }
    }

    companion object {
        const val TYPE_TITLE_DESCRIPTION_BUTTON = "title_description_button"
        const val TYPE_TITLE_DESCRIPTION_LIST = "title_description_list"
    }
}
