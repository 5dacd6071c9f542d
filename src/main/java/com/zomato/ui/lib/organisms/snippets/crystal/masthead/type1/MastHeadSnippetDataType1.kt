package com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseData

/**
 * The image masthead: its background image with the shared masthead texts and buttons.
 */
data class MastHeadSnippetDataType1(
    @SerializedName("top_left_image")
    @Expose override val topImageData: ImageData? = null,
) : MastHeadBaseData()
