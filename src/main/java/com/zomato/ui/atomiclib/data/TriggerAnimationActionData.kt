package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData
import java.io.Serializable

data class TriggerAnimationActionData(
    @Expose
    @SerializedName("animation")
    val animationData: AnimationData? = null,
) : Serializable
