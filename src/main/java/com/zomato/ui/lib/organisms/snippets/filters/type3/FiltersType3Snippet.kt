package com.zomato.ui.lib.organisms.snippets.filters.type3

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.filters.BaseFilterSnippet

/**
 * Filters snippet type 3: a pill whose tap toggles its filter.
 */
class FiltersType3Snippet(context: Context, listener: BaseFilterSnippet.FilterSnippetListener? = null) :
    BaseFilterSnippet(context, listener, 13)
