/*
 * One media item of a bubble, by type, index and path; only isDownloading is var, so it can change
 * on the shared instance.
 */
package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class ChatGenericMediaData(
    val mediaType: MediaType,
    val index: String,
    val path: String,
    val key: String? = null,
    val fileName: String? = null,
    val icon: ImageData? = null,
    var isDownloading: Boolean = false,
    val defaultState: Boolean? = null
) : Serializable
