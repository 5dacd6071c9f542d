package com.calvizo.calvizoCommonsKit.base.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The cancel button of a just-placed order, shown while its cancel window lasts.
 */
data class CancelOrderTimerData(
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null,
    @Expose
    @SerializedName("timer_duration")
    val timerDuration: Long? = null
) : Serializable
