package com.zomato.ui.lib.data.action

/**
 * A screen whose list drops the snippet that a click action names.
 */
interface RemoveSnippetItemListener {
    fun removeSnippetItem(data: RemoveSnippetItemActionData)
}
