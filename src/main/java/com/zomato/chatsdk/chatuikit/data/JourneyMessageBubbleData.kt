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
 * data objects stay shared between copies. The properties are private because a public property
 * such as ttl would generate a JVM getTtl() that clashes with the explicit override below.
 */
data class JourneyMessageBubbleData(

    private var replyData: ReplyData? = null,
    private val topLevelMessages: List<ZiaLabelText?>? = null,
    private val buttonsData: List<ButtonData>? = null,
    private val interactiveChildOptions: ZiaInteractiveChildOptions? = null,
    private val ttl: Long,

    private var type: String? = null,
    private var deliveryStatus: DeliveryStatus? = null,
    private var isExpired: Boolean? = null,
    private val ziaBaseMetaData: ZiaBaseMetaData? = null,
    private var bubbleLeftIcon: IconData? = null,
    private var bubbleReactionIcon: BaseReactionData? = null,
    private var bubbleLeftIconPopUp: AlertData? = null,
    private var bottomContainerData: BubbleBottomContainerData? = null,
    private var bubbleColor: ColorData? = null,
    private var strokeColor: ColorData? = null,
    private var deliveryStatusColor: ColorData? = null,
    private val shouldShowTimestamp: Boolean,
    private val shouldShowReadStatus: Boolean,
    private val shouldShowHeader: Boolean,
    private val subtitle: TextData? = null,
    private val messageId: String,
    private var internalMessageId: String? = null,
    private val owner: OwnerData,
    private var timeData: TextData? = null,
    private var timestamp: Long,
    private var isLastMessageInCollection: Boolean? = null,
    private var isLastMessageInWindow: Boolean? = null,
    private var hasPrimaryUserRead: Boolean? = null,

    private var layoutPlaceHolderConfig: LayoutConfigData? = null,

    private var interactiveOptionsLayoutConfig: LayoutConfigData? = null,
    private val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig? = null,
    private var headerData: UniversalRvData?= null
) : ZiaBaseChatBubbleDataInterface {
    override fun getReplyData(): ReplyData? {
        return replyData
    }

    // This returns the stored reference as is. Both the list and each of its elements may be null,
    // so callers must handle both.
    override fun getTopLevelMessages(): List<ZiaLabelText?>? {
        return topLevelMessages
    }

    override fun getButtonsData(): List<ButtonData>? {
        return buttonsData
    }

    override fun getInteractiveChildOptions(): ZiaInteractiveChildOptions? {
        return interactiveChildOptions
    }

    override fun getTtl(): Long {
        return ttl
    }

    override fun getType(): String? {
        return type
    }

    override fun getDeliveryStatus(): DeliveryStatus? {
        return deliveryStatus
    }

    // null is kept distinct from false, and nothing here substitutes a default, so an unset flag
    // reads as null. The same holds for the collection, window and read flags below.
    override fun isExpired(): Boolean? {
        return isExpired
    }

    override fun getZiaBaseMetaData(): ZiaBaseMetaData? {
        return ziaBaseMetaData
    }

    override fun getBubbleLeftIcon(): IconData? {
        return bubbleLeftIcon
    }

    override fun getBubbleReactionIcon(): BaseReactionData? {
        return bubbleReactionIcon
    }

    override fun getBubbleLeftIconPopUp(): AlertData? {
        return bubbleLeftIconPopUp
    }

    override fun getBottomContainerData(): BubbleBottomContainerData? {
        return bottomContainerData
    }

    override fun getBubbleColor(): ColorData? {
        return bubbleColor
    }

    override fun getStrokeColor(): ColorData? {
        return strokeColor
    }

    override fun getDeliveryStatusColor(): ColorData? {
        return deliveryStatusColor
    }

    override fun getShouldShowTimestamp(): Boolean {
        return shouldShowTimestamp
    }

    override fun getShouldShowReadStatus(): Boolean {
        return shouldShowReadStatus
    }

    override fun getShouldShowHeader(): Boolean {
        return shouldShowHeader
    }

    override fun getSubtitle(): TextData? {
        return subtitle
    }

    // messageId is fixed at construction and has no setter. internalMessageId is the only
    // identifier that can be reassigned later.
    override fun getMessageId(): String {
        return messageId
    }

    override fun getInternalMessageId(): String? {
        return internalMessageId
    }

    override fun getOwner(): OwnerData {
        return owner
    }

    override fun getTimeData(): TextData? {
        return timeData
    }

    override fun getTimestamp(): Long {
        return timestamp
    }

    override fun isLastMessageInCollection(): Boolean? {
        return isLastMessageInCollection
    }

    override fun isLastMessageInWindow(): Boolean? {
        return isLastMessageInWindow
    }

    override fun getHasPrimaryUserRead(): Boolean? {
        return hasPrimaryUserRead
    }

    override fun getLayoutPlaceHolderConfig(): LayoutConfigData? {
        return layoutPlaceHolderConfig
    }

    override fun getInteractiveOptionsLayoutConfig(): LayoutConfigData? {
        return interactiveOptionsLayoutConfig
    }

    override fun getBaseChatSnippetBubbleConfig(): BaseChatSnippetBubbleConfig? {
        return baseChatSnippetBubbleConfig
    }

    // This has no override, so it is not part of ZiaBaseChatBubbleDataInterface. It is reachable
    // only through this concrete type.
    fun getHeaderData(): UniversalRvData?{
        return headerData
    }

    override fun setReplyData(replyData: ReplyData?) {
        this.replyData = replyData
    }

    override fun setType(type: String?) {
        this.type = type
    }

    override fun setDeliveryStatus(deliveryStatus: DeliveryStatus?) {
        this.deliveryStatus = deliveryStatus
    }

    // The setter is named setExpired while the getter is isExpired. Passing null returns the flag
    // to unset rather than false.
    override fun setExpired(expired: Boolean?) {
        isExpired = expired
    }

    override fun setBubbleLeftIcon(bubbleLeftIcon: IconData?) {
        this.bubbleLeftIcon = bubbleLeftIcon
    }

    override fun setBubbleReactionIcon(bubbleReactionIcon: BaseReactionData?) {
        this.bubbleReactionIcon = bubbleReactionIcon
    }

    override fun setBubbleLeftIconPopUp(bubbleLeftIconPopUp: AlertData?) {
        this.bubbleLeftIconPopUp = bubbleLeftIconPopUp
    }

    override fun setBottomContainerData(bottomContainerData: BubbleBottomContainerData?) {
        this.bottomContainerData = bottomContainerData
    }

    override fun setBubbleColor(bubbleColor: ColorData?) {
        this.bubbleColor = bubbleColor
    }

    override fun setStrokeColor(strokeColor: ColorData?) {
        this.strokeColor = strokeColor
    }

    override fun setDeliveryStatusColor(deliveryStatusColor: ColorData?) {
        this.deliveryStatusColor = deliveryStatusColor
    }

    override fun setInternalMessageId(internalMessageId: String?) {
        this.internalMessageId = internalMessageId
    }

    override fun setTimeData(timeData: TextData?) {
        this.timeData = timeData
    }

    // timestamp stays reassignable after construction, unlike messageId, owner and ttl. A new
    // value also changes equals and hashCode.
    override fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    override fun setLastMessageInCollection(lastMessageInCollection: Boolean?) {
        isLastMessageInCollection = lastMessageInCollection
    }

    override fun setLastMessageInWindow(lastMessageInWindow: Boolean?) {
        isLastMessageInWindow = lastMessageInWindow
    }

    override fun setHasPrimaryUserRead(hasPrimaryUserRead: Boolean?) {
        this.hasPrimaryUserRead = hasPrimaryUserRead
    }

    override fun setLayoutPlaceHolderConfig(layoutPlaceHolderConfig: LayoutConfigData?) {
        this.layoutPlaceHolderConfig = layoutPlaceHolderConfig
    }

    override fun setInteractiveOptionsLayoutConfig(interactiveOptionsLayoutConfig: LayoutConfigData?) {
        this.interactiveOptionsLayoutConfig = interactiveOptionsLayoutConfig
    }

    fun setHeaderData(headerData: UniversalRvData?){
        this.headerData = headerData
    }


}
