/*
 * Toast lengths; Gson reads them from the lowercase JSON strings.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.SerializedName

enum class ToastDuration {
    @SerializedName("short")
    SHORT,

    @SerializedName("long")
    LONG,
}
