package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The bottom of the restaurant page's top snippet: its button.
 */
data class TopSnippetBottomContainerData(
    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null
) : Serializable
