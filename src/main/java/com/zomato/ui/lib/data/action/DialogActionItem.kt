/*
 * Holds a dialog action's type.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DialogActionItem(
    @Expose
    @SerializedName("type")
    val type: String? = null,
) : Serializable {

    /**
     * A null type counts as default, so JSON without "type" behaves like "default".
     */
    fun isDefaultAction(): Boolean = type == null || type == TYPE_DEFAULT

    companion object {
        const val TYPE_DEFAULT = "default"
    }
}
