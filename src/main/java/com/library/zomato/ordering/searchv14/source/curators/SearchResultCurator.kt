package com.library.zomato.ordering.searchv14.source.curators

import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Turns the snippets of a search answer into list rows.
 */
object SearchResultCurator {

    /**
     * [options] are the search page's context (query, source, paging flags), which this curation
     * does not read: each snippet's own data decides its row.
     */
    @JvmStatic
    fun curate(results: List<SnippetResponseData?>?, vararg options: Any?): List<UniversalRvData> =
        DiningSnippetCurator.curateSnippets(results)
}
