package com.zomato.ui.lib.organisms.snippets.filters.type4

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.filters.BaseFilterSnippet

/**
 * Filters snippet type 4: a pill whose tap toggles its filter.
 */
class FiltersType4Snippet(context: Context, listener: BaseFilterSnippet.FilterSnippetListener? = null) :
    BaseFilterSnippet(context, listener, 14)
