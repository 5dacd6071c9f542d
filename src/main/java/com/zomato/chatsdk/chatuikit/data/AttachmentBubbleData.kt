package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData

/**
 * A bubble holding several attachments.
 */
data class AttachmentBubbleData(
    val mediaList: List<ChatGenericMediaData>? = null,
    override var bottomContainerData: BubbleBottomContainerData? = null
) : BaseBubbleData
