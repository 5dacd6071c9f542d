package com.zomato.dining.commons.ui

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Turns the snippets of a dining API response into the list items that the dining renderers show.
 */
object DiningSnippetCurator {

    private val gson = Gson()

    /**
     * A snippet already read into a list item is kept; raw snippet JSON becomes a text row. A
     * snippet with no data, or data that is no snippet, is dropped.
     */
    @JvmStatic
    fun curateSnippets(snippets: List<SnippetResponseData?>?): List<UniversalRvData> {
        return snippets.orEmpty().mapNotNull { snippet ->
            when (val data = snippet?.snippetData) {
                null -> null
                is UniversalRvData -> data
                is Map<*, *> -> toTextListing(data)
                else -> null
            }
        }
    }

    private fun toTextListing(data: Map<*, *>): TextListingData? {
        val listing = try {
            gson.fromJson(gson.toJsonTree(data), TextListingData::class.java)
        } catch (e: JsonSyntaxException) {
            return null
        }
        return listing?.takeIf { it.title != null }
    }
}
