package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType6Data
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A row of images with an overlay button at its end.
 */
data class HorizontalListOverlayData(
    @Expose
    @SerializedName("items")
    val items: List<ImageData> = emptyList(),
    @Expose
    @SerializedName("button")
    override val button: ButtonData? = null,
    @Expose
    @SerializedName("bg_layout")
    val bgLayout: BGLayoutType6Data? = null,
) : UniversalRvData, BGLayoutType3Data, Serializable
