package com.library.zomato.ordering.bookmarks.views.snippets.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A bookmark collection's action row, such as "create a new collection".
 */
data class BookmarkCollectionActionSnippetData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val actionItemData: ActionItemData? = null
) : Serializable
