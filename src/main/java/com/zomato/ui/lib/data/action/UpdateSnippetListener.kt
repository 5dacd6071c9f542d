package com.zomato.ui.lib.data.action

/**
 * A screen whose list replaces the snippet that a click action names.
 */
interface UpdateSnippetListener {
    fun updateSnippet(data: UpdateSnippetActionData)
}
