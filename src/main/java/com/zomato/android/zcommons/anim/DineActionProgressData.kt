package com.zomato.android.zcommons.anim

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The progress shown while a dine-in action runs: its title, how long it takes and the button that
 * cancels it.
 */
data class DineActionProgressData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("duration")
    val durationMillis: Long? = null,
    @Expose
    @SerializedName("cancel_button")
    val cancelButton: ButtonData? = null
) : Serializable
