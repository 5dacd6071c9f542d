package com.zomato.android.zcommons.popups

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A custom alert popup: a title, a message and its action button.
 */
class CustomAlertPopupData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("message")
    val message: TextData? = null,
    @Expose
    @SerializedName("action_button")
    val actionButton: ButtonData? = null
) : Serializable
