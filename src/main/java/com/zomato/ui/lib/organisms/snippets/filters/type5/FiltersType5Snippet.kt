package com.zomato.ui.lib.organisms.snippets.filters.type5

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.filters.BaseFilterSnippet

/**
 * Filters snippet type 5: a pill whose tap toggles its filter.
 */
class FiltersType5Snippet(context: Context, listener: BaseFilterSnippet.FilterSnippetListener? = null) :
    BaseFilterSnippet(context, listener, 15)
