/*
 * Parsed snackbar content: an expanded and a collapsed text state and a delay in seconds.
 * SnackbarSnippetType3 binds the expanded state first and later swaps in the collapsed one.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A snackbar shown expanded, collapsing to its collapsed state after collapseDelay seconds.
 */
data class SnackbarSnippetDataType3(
    @Expose
    @SerializedName("expanded_state")
    val expandedState: StateData? = null,
    @Expose
    @SerializedName("collapsed_state")
    val collapsedState: StateData? = null,
    @Expose
    @SerializedName("collapse_delay")
    val collapseDelay: Float? = null,
) : UniversalRvData, Serializable {

    /**
     * Title and subtitle of one state; once the snackbar is collapsed, only the title is shown.
     */
    data class StateData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("subtitle")
        val subtitle: TextData? = null,
    ) : Serializable
}
