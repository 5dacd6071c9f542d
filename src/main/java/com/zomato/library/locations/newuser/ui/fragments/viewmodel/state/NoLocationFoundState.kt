package com.zomato.library.locations.newuser.ui.fragments.viewmodel.state

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * What the new user's location page shows when no location was found: a message and a button.
 */
data class NoLocationFoundState(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null
) : Serializable
