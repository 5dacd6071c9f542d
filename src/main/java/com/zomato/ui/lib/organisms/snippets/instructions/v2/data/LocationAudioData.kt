package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A recorded voice instruction; [uploadUrl] is set once it is uploaded.
 */
data class LocationAudioData(
    @SerializedName("upload_url")
    @Expose
    var uploadUrl: String? = null
) : Serializable
