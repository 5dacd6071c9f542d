/*
 * Routes one Android click to one of many snippet, view holder, fragment or payment handlers,
 * chosen by an integer code fixed when the listener is built. The same class serves every code, so
 * `target` and `payload` are untyped and each branch casts them to the types that code expects.
 * Most branches read data from these two objects and forward it to a listener, handler or view
 * model, sometimes sending a tracking event first. A few change state directly instead: they flip
 * expansion flags, hide a view, or set an id. No state lives beyond the three constructor values,
 * so one instance can be reused for repeated clicks.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import android.view.View
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ImagePreviewActionData
import com.zomato.ui.atomiclib.data.action.ToggleAppAppearanceData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType4
import com.zomato.ui.atomiclib.data.tooltip.TooltipType1ItemData
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.interactions.ActionItem2Interaction
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistoryImageListener
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCardType16
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData
import com.zomato.ui.lib.organisms.snippets.snackbar.type1.SnackbarType1Snippet
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType6Snippet
import com.zomato.ui.lib.organisms.snippets.ticket.type11.ZTicketSnippetType11
import com.zomato.ui.lib.organisms.snippets.ticket.type11.ZTicketSnippetType11Listener
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5
import com.zomato.ui.lib.organisms.snippets.ticket.type6.ZTicketSnippetType6
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipType4Snippet
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet
import com.zomato.ui.lib.utils.TooltipType1Snippet
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextTagItemViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.IconTextViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SectionHeaderViewHolder
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOptionViewHolder
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * Shared click listener: [clickType] selects the handler, [target] and [payload]
 * are the objects that handler works on.
 */
class SnippetClickListener(
    val clickType: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Chooses the branch from `clickType`. Every cast is an unchecked `as`, so building the
     * listener with objects that do not match the code throws ClassCastException at click time,
     * not at construction. Codes 0 to 28 are listed. Any other value, including a negative one,
     * falls to the last branch, which expects an expandable payment option holder and option. Only
     * codes 12 and 18 read `view`, and both need it non-null.
     */
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                val container = target as MultilineTextType2StickyContainer
                var item = payload as MultiLineTextSnippetType2
                var button = container.button

                // The bottom button is reported only when the sticky container has a button and
                // that button has a click action. Otherwise the whole snippet data is reported. A
                // null listener on the item makes either path a no-op.
                if (button?.clickAction != null) {
                    item.listener?.onMultilineType2BottomContainerButtonClick(container.button)
                } else {
                    item.listener?.onMultilineType2SnippetClick(item.snippetData)
                }
            }
            1 -> {
                val data = target as MultiLineTextSnippetDataType6
                val snippetType = payload as MultiLineTextSnippetType6
                // Flips `isExpanded` between 0 and 1: 0 becomes 1, and any other value (1, or say
                // 2) becomes 0. If `midContainer` or `isExpanded` is null, nothing flips, yet
                // `toggleExpanded` below still runs on the unchanged data.
                data.midContainer?.isExpanded?.let { isExpanded ->
                    data.midContainer?.isExpanded = if (isExpanded == 0) 1 else 0
                }
                // Runs after the flip, so it sees the new expansion value.
                snippetType.toggleExpanded(data, true)
            }

            2 -> {
                val orderHistoryImageListener = target as OrderHistoryImageListener
                val data = payload as ImageData
                // Wraps the image in a preview action of type "show_image_floating_view", and the
                // handler decides how to show it. Nothing happens when the handler is null.
                orderHistoryImageListener.handler?.handleClickAction(
                    ActionItemData("show_image_floating_view",
                        ImagePreviewActionData(data)))
            }

            3 -> {
                val snippetType2 = target as OrderHistorySnippetType2
                val buttonData = payload as ButtonData
                // Sends the button's action together with the snippet's current rating. The rating
                // is null when the data, bottom container or rating container is null.
                snippetType2.feedbackListener?.let { listener ->
                    listener.onFeedbackButtonClicked(buttonData.clickAction,snippetType2.data?.bottomContainer?.ratingContainerV2?.rating)
                }
            }
            4 -> {
                val listener = target as ZResCardBaseHelper.Host
                val buttonData = payload as ButtonData
                val interaction = listener.clickListener
                // Only a click listener that implements ActionItem2Interaction gets the action.
                // Any other listener type, or a null one, drops the click without notice.
                when (interaction) {
                    is ActionItem2Interaction -> {
                        interaction.onActionItem2Clicked(buttonData.clickAction)
                    }
                }
            }
            5 -> {
                val z2ResType13 = target as ZV2ResCardType13
                // The payload here may be null. The listener is still notified, with a null
                // action.
                val buttonData = payload as ImageTitleWithGradientData?
                z2ResType13.listener?.onZV2ResType13RightButtonClicked(
                    buttonData?.clickAction)
            }

            6 -> {
                val type16 = target as ZV2ResCardType16
                val interactionData = payload as InfoRailType4Data?
                type16.interaction?.onZV2ResType16LeftTagContainerClicked(interactionData?.clickAction)
            }

            7 -> {
                val card = target as ZV2RestaurantCardType4
                val actionItemData = payload as ActionItemData
                // Tracking is sent before the listener runs, and it uses the card's own bottom
                // container data, not the payload.
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(card.currentData?.bottomContainer)
                card.rightBlockListener?.onBottomContainerClicked(actionItemData)
            }

            8 -> {
                // The roles are swapped compared with code 7: here `payload` is the card and
                // `target` is the trailing block data.
                val card = payload as ZV2RestaurantCardType4
                val trailingBlock = target as ZTrailingBlockData?
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(trailingBlock)
                // The trailing block and its click action must both be non-null. Otherwise a
                // NullPointerException is thrown after the tracking call above has already gone
                // out.
                card.rightBlockListener?.onRightBlockClicked(trailingBlock?.clickAction!!)
            }

            9 -> {
                val javaClass = target as SnackbarType1Snippet
                val bottomContainer = payload as TagData?
                javaClass.listener?.onSnackbarAction(bottomContainer?.clickAction)
            }

            10 -> {
                val javaClass = target as TextSnippetType6Snippet
                val bottomContainer = payload as TextSnippetType10Data
                javaClass.listener?.onTextSnippetType10Clicked(bottomContainer)
            }

            11 -> {
                // `payload` is the snippet and `target` is the listener. The listener receives the
                // snippet's data, which may be null.
                val javaClass = payload as ZTicketSnippetType11
                (target as ZTicketSnippetType11Listener?)?.onTicketSnippetType11Clicked(
                    javaClass.data)
            }

            12 -> {
                val javaClass = payload as ZTicketSnippetType5
                // The listener gets the current data's id, the clicked view and the right
                // container's icon data. The id and icon data are both null when `currentData` is
                // null.
                val iconData = target as ZTicketSnippetType5.Listener?
                iconData?.onTicketSnippetType5RightIconClicked(
                    javaClass.currentData?.id,
                    view!!,
                    javaClass.currentData?.rightContainerData?.iconData)
            }

            13 -> {
                val javaClass = payload as ZTicketSnippetType6
                val listener = target as ZTicketSnippetType6.Listener?
                listener?.onTicketSnippetType6BottomButtonClicked(javaClass.currentData)
            }

            14 -> {
                val javaClass = target as TimelineType3
                // Passes the clicked timeline entry from the payload along with the snippet's
                // whole current data.
                val timelineData = payload as TimelineData?
                javaClass.interaction?.onTimelineType3RightIconClicked(
                    timelineData,
                    javaClass.currentData)
            }

            15 -> {
                val javaClass = target as TooltipType4Snippet
                // The payload is cast only inside this block, so with a null listener it is never
                // cast at all.
                javaClass.listener?.let { listener ->
                    val clickAction = (payload as TooltipDataType4).bottomButton?.clickAction
                    listener.onTooltipButtonClicked(clickAction)
                }
            }

            16 -> {
                val snippetHolder = target as TooltipType4Snippet
                // Radio items reuse the callback from code 15. The item's action data counts only
                // if it is a ButtonData, whose own click action is then forwarded. Anything else
                // forwards null.
                val actionData = (payload as RadioButtonItems).clickAction?.actionData

                snippetHolder.listener?.onTooltipButtonClicked((actionData as? ButtonData)?.clickAction)
            }

            17 -> {
                val navigator = target as ZCheckBoxType3Snippet
                val data = payload as ButtonData
                // The tracking event is built from the checkbox snippet's own tracking list, not
                // from the button. It is sent before the listener receives the button's action.
                val analyticsManager  = navigator.trackingData?.trackingDataList
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(BaseTrackingData.fromTrackingDataList(analyticsManager))
                navigator.listener?.onZCheckBoxType3BottomButtonClicked(data.clickAction)
            }
            18-> {
                val h = target as TooltipType1Snippet
                // The haptic call comes before the payload is cast, so it fires even if the cast
                // later fails.
                view!!.performHapticFeedback(6)
                val data = payload as TooltipType1ItemData?
                h.listener?.onTooltipType1Clicked(data?.actionItemData, data)
            }

            19->{
                val clickAction = target as ActionItemData
                val payload1 = payload as TextTagItemViewRenderer.TextTagItemViewHolder
                // Action types are compared with `ignoreCase` false, and the first match wins:
                // "tooltip", then "show_generic_tooltip", then "toggle_app_appearance". Any other
                // type goes to `onBottomContainerClicked`.
                if (clickAction.actionType.equals("tooltip", false)) {
                    payload1.showTooltip(payload1.view, clickAction)
                } else if (clickAction.actionType.equals("show_generic_tooltip", false)) {
                    payload1.showGenericTooltip(payload1.view, clickAction)
                } else if (clickAction.actionType.equals("toggle_app_appearance", false)) {
                    // The tag's data id is set to "theme_switch" before the toggle is reported,
                    // and it stays set on the item data. The action data is passed only when it is
                    // a ToggleAppAppearanceData, otherwise null.
                    payload1.textTagItemData?.id = "theme_switch"
                    payload1.listener?.onToggleAppearanceClicked(payload1.view, clickAction.actionData as? ToggleAppAppearanceData)
                } else {
                    payload1.listener?.onBottomContainerClicked(clickAction)
                }
            }
            20 -> {
                val overlay = target as HorizontalListOverlayViewHolder
                val buttonData = payload as BGLayoutType3Data
                overlay.interaction?.onBGActionButtonClicked(buttonData.button?.clickAction)
            }
            21 -> {
                val headerHolder = target as SectionHeaderViewHolder
                val pressedItem = payload as SectionHeaderVR.Data
                headerHolder.listener?.onBottomButtonClicked(pressedItem)
            }
            22 -> {
                val textViewHolder = target as IconTextViewHolder
                val l = textViewHolder.interaction
                // The payload must be a LinearLayout. It is passed together with the holder's
                // current data, and nothing happens when `interaction` is null.
                l?.onTextParentClicked(payload as LinearLayout, textViewHolder.currentData)
            }
            23 -> {
                val textViewHolder = target as IconTextViewHolder
                val l = textViewHolder.interaction
                (payload as ZIconFontTextView).let {
                    l?.onRightIconClicked(it, textViewHolder.currentData)
                }
            }
            24 -> {
                // The fragment is used only while it is added, and its activity only while it is
                // neither finishing nor destroyed. If either check fails, or the button has no
                // click action, the click is dropped and nothing is tracked.
                val frag = (target as GiftCardCustomisationFragment).takeIf { it.isAdded }
                val buttonData = payload as ButtonData

                frag?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { act ->
                    buttonData.clickAction?.let { clickAction ->
                        WalletActionUtils.handleAction(act, clickAction)
                        // Tracking runs after `handleAction`, and only when an action was actually
                        // handled.
                        AtomicInitializer.provider?.getTrackingProvider()?.trackClick(buttonData)
                    }
                }
            }
            25 -> {
                // Applies the same guards and order as code 24, for the order summary fragment.
                val frag = (target as GiftCardOrderSummaryFragment).takeIf { it.isAdded }
                val buttonData = payload as ButtonData

                frag?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { act ->
                    buttonData.clickAction?.let { clickAction ->
                        WalletActionUtils.handleAction(act, clickAction)
                        AtomicInitializer.provider?.getTrackingProvider()?.trackClick(buttonData)
                    }
                }
            }
            26 -> {
                val fragment = target as ZWalletCartFragment
                val frag = fragment.takeIf { it.isAdded }
                val buttonData = payload as ButtonData

                // Uses the same lifecycle guards as code 24. Here the view model handles the
                // button, receives the action even when it is null, and no tracking is sent.
                frag?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    fragment.viewModel?.handleBottomButton(buttonData.clickAction)
                }
            }
            27 -> {
                // The target is cast to a no-argument callback. It runs first, and then the
                // payload view is set to GONE, so the view stops taking layout space.
                val changePayment = target as () -> Unit
                val failureView = payload as View
                changePayment.invoke()
                failureView.visibility = View.GONE
            }
            28 -> {
                val fragment = target as CardCVVFragment
                // The card id arrives inside a Ref.ObjectRef, so the value read is whatever the
                // holder holds at click time, not at construction. It must be a String or null.
                val cardId = payload as Ref.ObjectRef<*>
                // Reports the consent checkbox state as read at click time: "1" if checked, "0"
                // otherwise.
                PaymentTracker.track(
                    24,
                    "SDKCardConsentTapped",
                    if (fragment.binding.consentCheckbox.isChecked) "1" else "0",
                    cardId.element as String?,
                    null,
                    null
                )
            }
            else -> {
                val viewHolder = target as ExpandablePaymentOptionViewHolder
                val expandablePaymentOption = payload as ExpandablePaymentOption
                // Expansion state is read from the chevron's text. If it shows the down chevron
                // string, the option counts as collapsed and is expanded; any other text collapses
                // it. `showExpanded` is set after the view toggles, which keeps the model in step
                // with the view.
                if (viewHolder.chevronView.value.text == viewHolder.itemView.context.resources.getString(R.string.icon_font_chevron_down_large)) {
                    viewHolder.toggleExpanded(true, expandablePaymentOption)
                    expandablePaymentOption.showExpanded = true
                } else {
                    viewHolder.toggleExpanded(false, expandablePaymentOption)
                    expandablePaymentOption.showExpanded = false
                }
            }
        }
    }
}
