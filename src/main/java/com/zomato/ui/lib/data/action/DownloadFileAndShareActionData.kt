package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A file to download and hand to the share sheet.
 */
data class DownloadFileAndShareActionData(
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("file_name")
    val fileName: String? = null,
    @Expose
    @SerializedName("mime_type")
    val mimeType: String? = null,
) : Serializable
