package com.application.zomato.red.screens.cancelmembership.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The body of the gold refund info snippet on the cancel-membership page.
 */
data class GoldRefundInfoSnippetBody(
    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null
) : Serializable
