package com.zomato.ui.atomiclib.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The separator a snippet config asks for below a snippet.
 */
data class SnippetConfigSeparator(
    @Expose
    @SerializedName("separator_type")
    val snippetConfigSeparatorType: SnippetConfigSeparatorType? = null,
) : Serializable {
    companion object {
        const val TYPE_NONE = "none"
    }
}
