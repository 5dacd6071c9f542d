package com.zomato.ui.atomiclib.data.interfaces

import java.io.Serializable

/**
 * Where a snippet click came from, for the handler of its click action.
 */
data class SnippetClickHandlerData(
    val snippetType: String? = null,
    val position: Int? = null,
    val source: String? = null
) : Serializable
