/*
 * Parsed scratch card details: a title and a reveal delay, each null when its key is missing.
 */
package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ScratchCardDetailData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("reveal_delay")
    val revealDelayMillis: Long? = null,
) : Serializable
