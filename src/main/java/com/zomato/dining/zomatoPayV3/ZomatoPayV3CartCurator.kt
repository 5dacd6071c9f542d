package com.zomato.dining.zomatoPayV3

import com.google.gson.Gson
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Turns the pay-bill page's snippets into list rows, and its sticky snippet into a text snippet.
 */
class ZomatoPayV3CartCurator {

    private val gson = Gson()

    fun curateItems(snippets: List<SnippetResponseData>?): List<UniversalRvData> =
        DiningSnippetCurator.curateSnippets(snippets)

    /**
     * Raw snippet JSON becomes a [TextSnippetType4Data]; a snippet with no title is dropped.
     */
    fun curateTopSticky(snippet: SnippetResponseData?): SnippetResponseData? {
        val raw = snippet?.snippetData as? Map<*, *> ?: return null
        val data = gson.fromJson(gson.toJsonTree(raw), TextSnippetType4Data::class.java)
        if (data?.title == null) return null
        return snippet.copy(snippetData = data)
    }
}
