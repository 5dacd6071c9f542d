/*
 * A gallery item, by its URI string and media type, that LocalMediaViewHolder binds.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.MediaType
import java.io.Serializable

data class LocalMediaItemData(
    val uri: String,
    val mediaType: MediaType
) : Serializable
