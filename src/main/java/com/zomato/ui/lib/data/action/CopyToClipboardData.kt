/*
 * Holds the text to copy and, under "should_hide_toast", whether to skip the toast; either may be
 * null.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CopyToClipboardData(
    @Expose
    @SerializedName("text")
    val text: String? = null,
    @Expose
    @SerializedName("should_hide_toast")
    val shouldHideToast: Boolean? = null,
) : Serializable
