/*
 * Who wrote a message, by name, picture and type; each bubble's owner holds one, and OwnerType
 * sets its side.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class OwnerData(
    val ownerName: TextData? = null,
    val ownerPicture: ImageData? = null,
    val ownerType: OwnerType? = null
) : Serializable
