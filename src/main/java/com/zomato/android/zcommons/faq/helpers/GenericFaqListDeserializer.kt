/*
 * Gson models for FAQ snippets, grouped under this holder class; every field is nullable with a
 * null default, so missing keys read as null.
 */
package com.zomato.android.zcommons.faq.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SnippetConfigSeparator
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The models that a FAQ page's typed snippets are read into.
 */
class GenericFaqListDeserializer {

    /**
     * Snippet config and content come from sibling keys, snippet_config and
     * accordion_snippet_type_5.
     */
    data class AccordionSnippetType5Model(
        @Expose @SerializedName("snippet_config") val snippetConfig: AccordionSnippetConfig? = null,
        @Expose @SerializedName("accordion_snippet_type_5") val snippetData: AccordionSnippetType5Data? = null
    ) : Serializable

    data class AccordionSnippetConfig(
        @Expose @SerializedName("top_radius") val topRadius: Float? = null,
        @Expose @SerializedName("bottom_radius") val bottomradius: Float? = null,
        @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null
    ) : Serializable

    /**
     * Only the title carries Gson annotations; the radius and layout fields are vars with none, so
     * a Gson limited to exposed fields leaves them null and they can be set afterwards.
     */
    data class AccordionSnippetType5Data(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        var topRadius: Float? = null,
        var bottomRadius: Float? = null,
        var cornerRadius: Float? = null,
        var layoutConfigData: LayoutConfigData? = null
    ) : UniversalRvData, Serializable

    /**
     * Two levels of wrapping: text_snippet holds an object whose title holds the TextData.
     */
    data class TextSnippetData(
        @Expose @SerializedName("text_snippet") val titleData: TitleData? = null
    ) : Serializable

    data class TitleData(
        @Expose @SerializedName("title") val titleData: TextData? = null
    ) : Serializable

    data class ImageTextType60Model(
        @Expose @SerializedName("image_text_snippet_type_60") val snippetData: ImageTextType60Data? = null
    ) : Serializable

    data class ImageTextType60Data(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("items") val itemList: List<UniversalRvData>? = null
    ) : Serializable
}
