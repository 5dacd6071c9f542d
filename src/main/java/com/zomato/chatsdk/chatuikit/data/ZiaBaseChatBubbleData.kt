/*
 * Holds the content and display state of one chat bubble: its messages, buttons, interactive
 * options, sender, timing, delivery and read status, and styling. Many display fields are vars, so
 * delivery status, read flags and colours can be changed on an existing instance, while fields
 * such as messageId and topLevelMessages are fixed. updateMessageBody lets the interface's shared
 * update run first and then takes the visibility of the interactive options from the incoming
 * bubble. equals checks every constructor property, vars included.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Most flags and styling fields default to null, but isLastMessageInCollection,
 * shouldShowTimestamp and shouldShowReadStatus default to true and shouldShowHeader to false.
 * internalMessageId and strokeColor are nullable yet have no default, so every caller must pass
 * them.
 */
data class ZiaBaseChatBubbleData(
  override val topLevelMessages: List<ZiaLabelText>,
  override val buttonsData: List<ButtonData>?,
  override val interactiveChildOptions: ZiaInteractiveChildOptions,
  override val ttl: Long,
  override var type: String? = null,
  override val messageId: String,
  override var internalMessageId: String?,
  override val owner: OwnerData,
  override var timeData: TextData?,
  override var timestamp: Long,
  override var isLastMessageInCollection: Boolean? = true,
  override var isLastMessageInWindow: Boolean? = null,
  override var replyData: ReplyData? = null,
  override var deliveryStatus: DeliveryStatus? = null,
  override var deliveryStatusColor: ColorData? = null,
  override var hasPrimaryUserRead: Boolean? = null,
  override val ziaBaseMetaData: ZiaBaseMetaData? = null,
  override var isExpired: Boolean? = null,
  override var bubbleLeftIcon: IconData? = null,
  override var bubbleReactionIcon: BaseReactionData? = null,
  override var bubbleLeftIconPopUp: AlertData? = null,
  override var bottomContainerData: BubbleBottomContainerData? = null,
  override var bubbleColor: ColorData? = null,
  override var strokeColor: ColorData?,
  override val shouldShowTimestamp: Boolean = true,
  override val shouldShowReadStatus: Boolean = true,
  override val shouldShowHeader: Boolean = false,
  override val subtitle: TextData? = null,
  override var layoutPlaceHolderConfig: LayoutConfigData? = null,
  override var interactiveOptionsLayoutConfig: LayoutConfigData? = null,
  override val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig? = null
) : ZiaBaseChatBubbleDataInterface {

    // Accepts any ChatCollectionData, but only a ZiaBaseChatBubbleData can keep the options
    // visible. For example, an incoming bubble whose options have visibility true sets true here.
    // A different data type, or options with visibility false, sets false.
    override fun updateMessageBody(data: ChatCollectionData) {
        // The shared update runs first, so the visibility set below is applied after anything it
        // changes.
        super.updateMessageBody(data)

        // Interactive options stay visible only if the updated bubble shows them
        val newOptions = (data as? ZiaBaseChatBubbleData)?.interactiveChildOptions
        // interactiveChildOptions is a val, so the existing options object is changed in place and
        // every holder of it sees the new value. The == true comparison turns the null from a
        // non-bubble update into false.
        interactiveChildOptions.visibility = newOptions?.visibility == true
    }

    // The identity check skips the field-by-field walk when both references are the same object.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZiaBaseChatBubbleData) return false

        // Vars such as deliveryStatus and hasPrimaryUserRead take part in this comparison.
        // Changing one on an instance makes it unequal to a copy taken before the change.
        if (topLevelMessages != other.topLevelMessages) return false
        if (buttonsData != other.buttonsData) return false
        if (interactiveChildOptions != other.interactiveChildOptions) return false
        if (ttl != other.ttl) return false
        if (type != other.type) return false
        if (messageId != other.messageId) return false
        if (internalMessageId != other.internalMessageId) return false
        if (owner != other.owner) return false
        if (timeData != other.timeData) return false
        if (timestamp != other.timestamp) return false
        if (isLastMessageInCollection != other.isLastMessageInCollection) return false
        if (isLastMessageInWindow != other.isLastMessageInWindow) return false
        if (replyData != other.replyData) return false
        if (deliveryStatus != other.deliveryStatus) return false
        if (deliveryStatusColor != other.deliveryStatusColor) return false
        if (hasPrimaryUserRead != other.hasPrimaryUserRead) return false
        if (ziaBaseMetaData != other.ziaBaseMetaData) return false
        if (isExpired != other.isExpired) return false
        if (bubbleLeftIcon != other.bubbleLeftIcon) return false
        if (bubbleReactionIcon != other.bubbleReactionIcon) return false
        if (bubbleLeftIconPopUp != other.bubbleLeftIconPopUp) return false
        if (bottomContainerData != other.bottomContainerData) return false
        if (bubbleColor != other.bubbleColor) return false
        if (strokeColor != other.strokeColor) return false
        if (shouldShowTimestamp != other.shouldShowTimestamp) return false
        if (shouldShowReadStatus != other.shouldShowReadStatus) return false
        if (shouldShowHeader != other.shouldShowHeader) return false
        if (subtitle != other.subtitle) return false
        if (layoutPlaceHolderConfig != other.layoutPlaceHolderConfig) return false
        if (interactiveOptionsLayoutConfig != other.interactiveOptionsLayoutConfig) return false
        if (baseChatSnippetBubbleConfig != other.baseChatSnippetBubbleConfig) return false

        // This line is reached only when all 31 constructor properties match. That is the same set
        // the data class's generated hashCode uses, so equal bubbles hash alike.
        return true
    }
}
