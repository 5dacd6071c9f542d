package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A GET to [url] with the query params given as a JSON object; the caller may attach a listener.
 */
data class ApiActionData(
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("params")
    val params: String? = null,
    @Transient
    var completionListener: CompletionListener? = null,
) : Serializable {

    interface CompletionListener {
        fun onSuccess(response: Any?)

        fun onFailure(t: Throwable)
    }
}
