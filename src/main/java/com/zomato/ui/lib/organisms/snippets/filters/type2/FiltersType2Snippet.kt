package com.zomato.ui.lib.organisms.snippets.filters.type2

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.filters.BaseFilterSnippet

/**
 * Filters snippet type 2: a pill whose tap toggles its filter.
 */
class FiltersType2Snippet(context: Context, listener: BaseFilterSnippet.FilterSnippetListener? = null) :
    BaseFilterSnippet(context, listener, 12) {

    companion object {
        fun handleClick(snippet: FiltersType2Snippet) = snippet.onSnippetClicked()
    }
}
