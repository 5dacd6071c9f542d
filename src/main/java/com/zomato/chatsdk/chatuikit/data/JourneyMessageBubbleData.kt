package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every constructor property, the mutable ones included, feeds the generated equals, hashCode and
 * copy. Calling any setter therefore changes equality and hash, so an instance mutated while held
 * in a hash-based collection can no longer be found there. copy is shallow, so lists and nested
 * data objects stay shared between copies.
 */
data class JourneyMessageBubbleData(

    override var replyData: ReplyData? = null,
    override val topLevelMessages: List<ZiaLabelText?>? = null,
    override val buttonsData: List<ButtonData>? = null,
    override val interactiveChildOptions: ZiaInteractiveChildOptions? = null,
    override val ttl: Long,

    override var type: String? = null,
    override var deliveryStatus: DeliveryStatus? = null,
    override var isExpired: Boolean? = null,
    override val ziaBaseMetaData: ZiaBaseMetaData? = null,
    override var bubbleLeftIcon: IconData? = null,
    override var bubbleReactionIcon: BaseReactionData? = null,
    override var bubbleLeftIconPopUp: AlertData? = null,
    override var bottomContainerData: BubbleBottomContainerData? = null,
    override var bubbleColor: ColorData? = null,
    override var strokeColor: ColorData? = null,
    override var deliveryStatusColor: ColorData? = null,
    override val shouldShowTimestamp: Boolean,
    override val shouldShowReadStatus: Boolean,
    override val shouldShowHeader: Boolean,
    override val subtitle: TextData? = null,
    override val messageId: String,
    override var internalMessageId: String? = null,
    override val owner: OwnerData,
    override var timeData: TextData? = null,
    override var timestamp: Long,
    override var isLastMessageInCollection: Boolean? = null,
    override var isLastMessageInWindow: Boolean? = null,
    override var hasPrimaryUserRead: Boolean? = null,

    override var layoutPlaceHolderConfig: LayoutConfigData? = null,

    override var interactiveOptionsLayoutConfig: LayoutConfigData? = null,
    override val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig? = null,
    private var headerData: UniversalRvData?= null
) : ZiaBaseChatBubbleDataInterface {
    // This has no override, so it is not part of ZiaBaseChatBubbleDataInterface. It is reachable
    // only through this concrete type.
    fun getHeaderData(): UniversalRvData?{
        return headerData
    }

    fun setHeaderData(headerData: UniversalRvData?){
        this.headerData = headerData
    }


}
