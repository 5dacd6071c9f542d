package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An empty list row of [height] pixels.
 */
data class EmptySnippetData(val height: Int = 0) : UniversalRvData
