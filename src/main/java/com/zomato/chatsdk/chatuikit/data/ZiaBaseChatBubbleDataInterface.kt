package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A bot message bubble: its owner and time, its text, and the options the user can answer with.
 */
interface ZiaBaseChatBubbleDataInterface : BaseBubbleData, ChatCollectionData {
    var replyData: ReplyData?
    val topLevelMessages: List<ZiaLabelText?>?
    val buttonsData: List<ButtonData>?
    val interactiveChildOptions: ZiaInteractiveChildOptions?
    val ttl: Long
    var type: String?
    var deliveryStatus: DeliveryStatus?
    var isExpired: Boolean?
    val ziaBaseMetaData: ZiaBaseMetaData?
    var bubbleLeftIcon: IconData?
    var bubbleReactionIcon: BaseReactionData?
    var bubbleLeftIconPopUp: AlertData?
    var bubbleColor: ColorData?
    var strokeColor: ColorData?
    var deliveryStatusColor: ColorData?
    val shouldShowTimestamp: Boolean
    val shouldShowReadStatus: Boolean
    val shouldShowHeader: Boolean
    val subtitle: TextData?
    val messageId: String
    var internalMessageId: String?
    val owner: OwnerData
    var timeData: TextData?
    var timestamp: Long
    var isLastMessageInCollection: Boolean?
    var isLastMessageInWindow: Boolean?
    var hasPrimaryUserRead: Boolean?
    var layoutPlaceHolderConfig: LayoutConfigData?
    var interactiveOptionsLayoutConfig: LayoutConfigData?
    val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig?

    /**
     * The bubble's title: the first of its top level messages.
     */
    val mainTitle: TextData?
        get() = topLevelMessages?.firstOrNull { it?.title != null }?.title

    /**
     * A newer copy of the same message brings its delivery, read and expiry state and its time.
     */
    override fun updateMessageBody(data: ChatCollectionData) {
        val newer = data as? ZiaBaseChatBubbleDataInterface ?: return
        internalMessageId = newer.internalMessageId ?: internalMessageId
        deliveryStatus = newer.deliveryStatus
        deliveryStatusColor = newer.deliveryStatusColor
        hasPrimaryUserRead = newer.hasPrimaryUserRead
        isExpired = newer.isExpired
        timeData = newer.timeData
        timestamp = newer.timestamp
    }
}
