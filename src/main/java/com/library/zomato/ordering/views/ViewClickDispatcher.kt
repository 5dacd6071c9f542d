/*
 * Routes one click to one of many screen-specific behaviours, picked by an integer index given at
 * construction. Each branch casts payload and host to the types that branch expects, so whoever
 * builds the dispatcher must pair the index with matching objects, or the cast throws
 * ClassCastException when the view is clicked. Most branches pass a click action to a fragment,
 * activity, adapter or registry handler, and several also report the click to a tracking provider.
 * No state is kept between clicks: each call reads only the three constructor values and the
 * clicked view.
 */
package com.library.zomato.ordering.views

import android.app.Dialog
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.ImageCapture
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.pinelabs.pineperks.screens.activities.SelfieValidationView
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.aerobar.offline.OfflineOrderData
import com.zomato.android.zcommons.aerobar.offline.OfflineOrderListener
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.faq.views.GenericFaqToolbar
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.viewholders.FilterContainerViewHolder
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.permissions.StoragePermissionHelper
import com.zomato.android.zcommons.permissions.StoragePermissionMediaType
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDetailActivity
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipController
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.basecart.HeaderData
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatActionUtils
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.RatingTagsData
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.helpers.ChatKeyboardHelper
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.rv.viewholders.LocalMediaViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet.ChatInputInteraction
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageBubbleSnippet
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.utils.ChatHapticUtils
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.chatsdk.views.ChatRatingView
import com.zomato.crystal.view.snippets.viewholder.RatingTagViewHolder
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.experiences.BottomContainer
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.resPageV2.TopContainer
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.BottomContainerData
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RatingTagData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data
import com.zomato.zdatakit.utils.Utils

/**
 * Click listener shared by several screens; [actionIndex] picks the behaviour, while [payload] and [host]
 * carry the objects that behaviour works on.
 */
class ViewClickDispatcher(
    @JvmField val actionIndex: Int,
    @JvmField val payload: Any?,
    @JvmField val host: Any?,
) : View.OnClickListener {
    /**
     * Dispatches on actionIndex. Any index not matched by 0 through 28, including negative ones,
     * falls to the else branch, which treats host as a cart fragment, so an unexpected index runs
     * that branch rather than doing nothing.
     */
    @Suppress("ComplexMethod", "LongMethod")
    override fun onClick(v: View) {
        when (actionIndex) {
            // The deeplink opens only when the payload is a button whose click action carries
            // deeplink data. The sheet is dismissed in every case, including a null payload,
            // because the cast allows null.
            0 -> {
                (host as TabularBottomSheet).apply {
                    ((payload as ButtonData?)?.clickAction?.actionData as? DeeplinkActionData)?.also { deeplinkData ->
                        Utils.openDeeplink(v.context, deeplinkData.url)
                    }
                    dismiss()
                }
            }
            // The action is resolved only while the fragment is attached and its activity is
            // neither finishing nor destroyed; otherwise the click is dropped without any
            // callback.
            1 -> {
                // The cast runs before the attachment check, so a payload of the wrong type throws
                // even when the fragment is detached.
                val buttonData = payload as ButtonData
                (host as ZomatoAwardsFragment)
                    .takeIf { it.isAdded }
                    ?.activity
                    ?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?.let {
                        ActionItemResolver.resolve(buttonData.clickAction, it)
                    }
            }
            2 -> {
                // Delegates to a static capture handler, passing the validation view from payload,
                // the image capture use case from host, and the clicked view.
                SelfieValidationView.onCaptureClicked(payload as SelfieValidationView, host as ImageCapture, v)
            }
            3 -> {
                (payload as OfflineOrderData).let { orderData ->
                    (host as OfflineOrderListener).let {
                        if (orderData.data != null) {
                            // The URL is opened with the application context of the listener's
                            // anchor view, not the clicked view's context.
                            CommunicatorHolder.communicator.openUrl(
                                it.anchorView.context.applicationContext,
                                "exampleapp://t/${orderData.orderId}",
                            )
                            AeroBarTrackingHelper.trackEvent(
                                "order_clicked_from_error_page",
                                orderData.orderId,
                                "",
                                "",
                            )
                        } else {
                            CommunicatorHolder.communicator.openUrl(
                                it.anchorView.context.applicationContext,
                                "exampleapp://chat?service_type=delivery&tab_id=${orderData.orderId}",
                            )
                            AeroBarTrackingHelper.trackEvent(
                                "support_clicked_from_error_page",
                                orderData.orderId,
                                "",
                                "",
                            )
                        }
                    }
                }
            }
            // Nothing happens if the toolbar has no interaction set.
            4 -> {
                (host as GenericFaqToolbar).interaction?.onHelpClicked()
            }
            5 -> {
                (host as FilterContainerViewHolder).apply {
                    (payload as FilterObject.FilterContainer?)?.let {
                        // takeIf on the holder skips the callback when it has no adapter position,
                        // for example while it is being removed. A null payload also skips it.
                        takeIf {
                            adapterPosition != RecyclerView.NO_POSITION
                        }?.listener?.onFilterSelected(it)
                    }
                }
            }
            6 -> {
                (host as HomeListGenericHeaderFragment).let {
                    (payload as HeaderSnippetType1Data).apply {
                        // Only the first right button is used, and its click action is read
                        // through a safe call, so an absent first button hands a null action to
                        // the adapter and null to the tracker.
                        it.adapter.handle(ListUtils.getItemSafely(0, rightButtons)?.clickAction)
                        AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(
                            ListUtils.getItemSafely(0, rightButtons),
                        )
                    }
                }
            }
            // Skipped when the fragment has no action handler.
            7 -> {
                (host as GenericListingFragment).actionHandler?.handle(
                    (payload as ButtonData).clickAction,
                )
            }
            8 -> {
                (host as StoragePermissionMediaType).let {
                    // The launcher payload is nullable and is passed on as is, together with the
                    // media type taken from host.
                    StoragePermissionHelper.requestPermission(
                        (payload as ActivityResultLauncher<Array<String>>?),
                        it,
                    )
                }
            }
            // Here payload is the activity and host the action item. The handler is looked up by
            // the activity's current tag, and nothing happens if no handler is registered for that
            // tag.
            9 -> {
                (payload as ReferralScratchCardDetailActivity).let {
                    (host as ActionItemData).also { item ->
                        ClickActionHandlerRegistry.getHandler(it.currentTag)
                            ?.handleClickAction(item, it, flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER)
                    }
                }
            }
            10 -> {
                (host as DetailedScratchCardActivityV2).also { safeHost ->
                    val bottomContainerData = payload as DetailedScratchCardData.BottomContainerData
                    // Nothing is tracked or handled unless the bottom button has a click action.
                    // Tracking runs before the finishing check, so a click on a closing activity
                    // is still reported but not handled.
                    bottomContainerData.button?.clickAction?.also { clickAction ->
                        AtomicInitializer.provider?.getTrackingProvider()?.trackClick(bottomContainerData.button)
                        safeHost.takeIf {
                            !it.isFinishing && !it.isDestroyed
                        }?.also { activity ->
                            ClickActionHandlerRegistry.getHandler(safeHost.currentTag)?.handleClickAction(
                                clickAction,
                                activity,
                                flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
                            )
                        }
                    }
                }
            }
            11 -> {
                (host as NitroTooltipHelper).also {
                    (payload as NitroTooltipController.NitroTooltipDismissListener?)?.apply {
                        // Runs only when a dismiss listener was supplied. The listener is notified
                        // before the helper's controller, if any, dismisses the tooltip.
                        onDismiss()
                        it.controller?.dismiss()
                    }
                }
            }
            12 -> {
                (payload as BaseCartFragment).apply {
                    // A header without a button passes a null action to handleAction.
                    handleAction(
                        action = (host as HeaderData).button?.clickAction,
                    )
                }
            }
            13 -> {
                (payload as BaseCartFragment).apply {
                    (host as IconData).also { iconData ->
                        handleAction(
                            action = iconData.clickAction,
                        )
                        // Tracking runs after handleAction, so the icon is reported even when its
                        // click action is null.
                        AtomicInitializer.provider?.getTrackingProvider()?.trackClick(iconData)
                    }
                }
            }
            14 -> {
                (host as ActionInputBottomSheetFragmentType1).apply {
                    // Because of the safe call, the payload cast is evaluated only when a listener
                    // exists. The listener gets the action before the sheet dismisses itself, and
                    // dismiss runs even without a listener.
                    listener?.onActionClick((payload as ButtonData).clickAction)
                    dismiss()
                }
            }
            15 -> {
                (host as ChatMainWindowFragment).also {
                    val chatBaseAction = payload as ChatBaseAction
                    // The banner action is tracked first and then run as a one-item list with
                    // NO_PROGRESS as its origin.
                    ChatTracker.trackEvent(
                        "CLOSED_BANNER_CLICK_ACTION",
                        ChatActionUtils.getTrackingData(chatBaseAction),
                    )
                    it.handleChatActions(listOf(chatBaseAction), ActionOrigin.NO_PROGRESS)
                }
            }
            // Here the view holder is the payload and the item data is the host; no call happens
            // without a listener.
            16 -> {
                (payload as LocalMediaViewHolder).apply {
                    (host as LocalMediaItemData).also { itemData ->
                        listener?.onLocalMediaClicked(itemData)
                    }
                }
            }
            17 -> {
                (host as AttachmentIconData).also { attachmentIconData ->
                    (payload as ChatInputSnippet).also { snippet ->
                        (snippet.interaction as? ChatInputInteraction)?.apply {
                            // Only an interaction of type ChatInputInteraction receives the event.
                            // The typed text is trimmed, and a missing field or text gives an
                            // empty string, so "  hi " arrives as "hi".
                            onAttachmentSelected(
                                attachmentIconData.iconType,
                                snippet.inputTextField?.text?.toString()?.trim() ?: "",
                                snippet.replyData,
                            )
                        }
                    }
                }
            }
            18 -> {
                (host as ImageBubbleSnippet).also {
                    (payload as ImageBubbleDataInterface).apply {
                        // TO_BE_UPLOADED triggers an upload, LOCATION and TO_BE_DOWNLOADED trigger
                        // the download callback, and every other state, including null, does
                        // nothing.
                        when (imageNetworkState) {
                            ImageNetworkState.TO_BE_UPLOADED -> it.interaction?.onUpload(this)

                            ImageNetworkState.LOCATION,
                            ImageNetworkState.TO_BE_DOWNLOADED,
                            -> it.interaction?.onDownloadClicked(this)
                            else -> Unit
                        }
                    }
                }
            }
            19 -> {
                (payload as ZiaImageBubbleSnippet).also { zis ->
                    (host as ZiaImageChatBubbleDataInterface).also { zia ->
                        zis.bubbleData?.apply {
                            // The bubble's stored data is marked for download and redrawn before
                            // the interaction is told, so the bubble updates even without an
                            // interaction. If bubbleData is null, only the callback runs.
                            shouldDownload = true
                            zis.updateBubble(this)
                        }
                        // The callback receives the host data, not the bubble's stored data.
                        zis.interaction?.onDownloadZia(zia)
                    }
                }
            }
            20 -> {
                val dialog = payload as Dialog
                val interaction = host as PermissionUtils.PermissionInteraction
                // The dialog is dismissed before the interaction acts, so the action never runs
                // with the dialog still showing.
                dialog.dismiss()
                interaction.onAction()
            }
            21 -> {
                (payload as ChatRatingView).also {
                    (host as RatingTagsData).also { tag ->
                        // The shared instance is created on first use.
                        if (ChatHapticUtils.instance == null) {
                            ChatHapticUtils.instance = ChatHapticUtils()
                        }
                        // The tapped view is animated and the keyboard hidden on every tap, even
                        // when no question id is present.
                        ChatHapticUtils.instance?.animateClick(v, 0.85f, 0.1f, 0.05f)
                        ChatKeyboardHelper.hideKeyboard(v)
                        val questionId = it.questionsAndTagsData?.questionID
                        val tagId = tag.id
                        // A tag is reported only with a question id. Without one the tap gives
                        // feedback but selects nothing.
                        if (questionId != null) {
                            it.interaction.onTagSelected(questionId, tagId)
                        }
                    }
                }
            }
            22 -> {
                (host as RatingTagViewHolder).also { holder ->
                    (payload as RatingTagData).apply {
                        // Toggles selection with null treated as false, so null becomes true and
                        // true becomes false. The holder then rebinds with a rating of 0 when none
                        // is set.
                        isSelected = !(isSelected ?: false)
                        holder.ratingTagView?.refresh()
                        holder.bindRating(rating ?: 0, isSelected ?: false)
                    }
                }
            }
            23 -> {
                (payload as ExperiencePageFragment)
                    .apply {
                        (host as BottomContainer)
                            .also { container ->
                                v.performHapticFeedback(3)
                                // The fragment's activity is passed as is, and it is null if the
                                // fragment is no longer attached.
                                ExperiencePageFragment.handleAction(
                                    container.button?.clickAction,
                                    activity,
                                )
                                // Tracking runs after the action, and a container without a button
                                // is tracked as null.
                                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(container.button)
                            }
                    }
            }
            24 -> {
                (payload as IconData).also {
                    (host as ExperiencePageFragment).apply {
                        // Here the click is tracked before the action, the reverse of the order in
                        // branch 23.
                        AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(it)
                        ExperiencePageFragment.handleAction(it.clickAction, activity)
                    }
                }
            }
            25 -> {
                (payload as ResPageV2Fragment).also {
                    // The top container may be null, in which case a null action and a null tag
                    // are passed on.
                    val topContainer = host as TopContainer?
                    ResPageV2Fragment.handleActionItem(it, topContainer?.bottomTag?.clickAction, it.activity)
                    AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(topContainer?.bottomTag)
                    // The bottom tag is reported both as a click and as an impression on each tap.
                    AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackImpression(topContainer?.bottomTag)
                }
            }
            26 -> {
                (payload as ResPageV2Fragment).apply {
                    (host as com.zomato.dining.resPageV2.BottomContainer).also { container ->
                        v.performHapticFeedback(3)
                        // Uses the second button of the dining bottom container, written fully
                        // qualified because a different BottomContainer type is imported.
                        ResPageV2Fragment.handleActionItem(
                            this,
                            container.button2?.clickAction,
                            activity,
                        )
                        AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(container.button2)
                    }
                }
            }
            27 -> {
                (host as ActionItemData).also { item ->
                    (payload as DiningSearchV14Fragment).let { fragment ->
                        fragment.takeIf {
                            // Uses the same attachment and lifecycle guard as branch 1, but routes
                            // the item through the dining handler with the action item resolver
                            // flow type.
                            it.isAdded
                        }?.activity?.takeIf {
                            !it.isFinishing && !it.isDestroyed
                        }?.also { activity ->
                            DiningClickActionHandler.handleClickAction(
                                item,
                                activity,
                                flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                            )
                        }
                    }
                }
            }
            28 -> {
                (host as ZPayDiningStatusFragment).apply {
                    (payload as BottomContainerData).also {
                        AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()
                            ?.trackClick(it.bottomButtonContainer)
                        // The click is tracked even when domain is null. The action is passed with
                        // null as the second argument.
                        domain?.handleAction(it.bottomButtonContainer?.clickAction, null)
                    }
                }
            }
            else -> {
                (host as ZomatoPayV3CartFragment).apply {
                    (payload as IconData).also {
                        // Any index above 28 or below 0 reaches this branch. It tracks the icon
                        // and then hands its click action to the fragment's view model.
                        AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(it)
                        viewModel.handleClickAction(it.clickAction)
                    }
                }
            }
        }
    }

    /**
     * Takes the same three values in reverse order and narrows payload to ButtonData, then calls
     * the primary constructor with actionIndex first.
     */
    constructor(host: Any?, payload: ButtonData?, actionIndex: Int) : this(actionIndex, payload, host)
}
