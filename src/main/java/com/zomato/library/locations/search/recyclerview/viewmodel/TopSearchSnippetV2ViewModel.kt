package com.zomato.library.locations.search.recyclerview.viewmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * A snippet at the top of the location search, such as "use current location" or "add address".
 */
class TopSearchSnippetV2ViewModel(val snippet: Snippet?) {

    data class Snippet(
        @Expose
        @SerializedName("title")
        val title: String? = null,
        @Expose
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null
    ) : Serializable
}
