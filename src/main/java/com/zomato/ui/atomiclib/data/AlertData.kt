package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * An alert dialog action: title, message and up to three buttons.
 */
data class AlertData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("message")
    val message: TextData? = null,
    @Expose
    @SerializedName("positive_action")
    val positiveAction: ButtonData? = null,
    @Expose
    @SerializedName("negative_action")
    val negativeAction: ButtonData? = null,
    @Expose
    @SerializedName("neutral_action")
    val neutralAction: ButtonData? = null,
) : Serializable
