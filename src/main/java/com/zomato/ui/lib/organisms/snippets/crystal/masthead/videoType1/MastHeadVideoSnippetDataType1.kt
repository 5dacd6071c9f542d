/*
 * Holds the Gson-mapped data for a masthead video snippet: the top-left image and the video
 * container, plus a mutable topIconsMargin that has no Gson annotations and defaults to 0.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseData
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.ContainerVideoData

data class MastHeadVideoSnippetDataType1(
    @SerializedName("top_left_image")
    @Expose override val topImageData: ImageData? = null,
    @SerializedName("video_data")
    @Expose val videoData: ContainerVideoData? = null,
    var topIconsMargin: Int? = 0
) : MastHeadBaseData()
