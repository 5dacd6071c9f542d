/*
 * Routes taps from many unrelated chat, dining, location, media and game screens through one
 * View.OnClickListener, with an integer code choosing which branch runs and which class the target
 * is cast to. The listener keeps only the target and the code, and reads the target's fields each
 * time a tap arrives rather than when the listener is built. Each branch hands the tap to the
 * target's own listener, interaction, view model or methods, and usually skips or passes null when
 * bound data is missing. A code paired with a target of a different class throws
 * ClassCastException on the first tap.
 */
package com.zomato.chatsdk.chatuikit.molecules

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.library.zomato.ordering.searchv14.view.TaskRunnable
import com.zomato.chatsdk.chatuikit.helpers.ChatKeyboardHelper
import com.zomato.chatsdk.chatuikit.rv.viewholders.AudioItemVH
import com.zomato.chatsdk.chatuikit.rv.viewholders.LocalMediaViewHolder
import com.zomato.chatsdk.chatuikit.snippets.AttachmentBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.BaseBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputAttachmentView
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet.ChatInputInteraction
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet.RightIconTypes
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.InteractiveSnippet
import com.zomato.crystal.data.CrystalHeaderViewData
import com.zomato.crystal.view.snippets.viewholder.CrystalHeaderView
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.tracking.DiningFilterTracker.FilterAction
import com.zomato.dining.smartView.SmartViewArHelper
import com.zomato.dining.smartView.SmartViewFragment
import com.zomato.dining.sneakpeek.SneakPeakActivity
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageHeader
import com.zomato.gamification.handcricket.lobby.HCLobbyFragment
import com.zomato.gamification.handcricket.lobby.HCLobbyResponse
import com.zomato.library.locations.address.snippets.locationsnippetinputtype1.LocationSnippetInputType1View
import com.zomato.library.locations.address.snippets.locationsnippettype1.LocationType1Container
import com.zomato.library.locations.address.snippets.locationsnippettype2.LocationSnippetType2ViewHolder
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.address.v2.rv.AddressSnippetHolder
import com.zomato.library.locations.address.v2.rv.AddressListHolder
import com.zomato.library.locations.fragment.LocationCorrectionPromptFragment
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.library.locations.search.recyclerview.data.PinnedInnerLocationItemView
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.library.mediakit.photos.photos.view.ZGalleryPhotoRow
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.ui.atomiclib.init.providers.TrackingProvider

// Shared click listener; [type] selects which kind of [target] is handled.
class MultiClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    /**
     * Values are read from the target at tap time, so a listener attached once to a recycled
     * holder acts on whatever data is bound when the tap happens.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as ChatGenericAttachmentView).onDownloadClicked()
            1 -> {
                (target as AudioItemVH).let {
                    val currentData = it.audioItemData
                    // The callback is skipped when no audio item is bound, so onAudioItemClicked
                    // never receives null.
                    if (currentData != null) {
                        it.interaction?.onAudioItemClicked(currentData)
                    }
                }
            }
            2 -> {
                (target as LocalMediaViewHolder).let {
                    val currentData = it.data
                    if (currentData != null) {
                        it.listener?.onLocalMediaClicked(currentData)
                    }
                }
            }
            3 -> (target as AttachmentBubbleSnippet).let{
                // Unlike the audio and media branches, missing attachment data is not skipped: a
                // null media list is passed to onAttachmentsClicked.
                it.interaction?.onAttachmentsClicked(it.attachmentData?.mediaList)
            }
            // The bubble callback fires only when both bubbleData and bubbleInteraction are
            // present; if either is null the tap is ignored.
            4 -> (target as BaseBubbleSnippet).let { it ->
                it.bubbleData?.let { data ->
                    it.bubbleInteraction?.let { listener -> listener.onBubbleClicked(data) }
                }
            }
            5 -> (target as BottomActionBannerSnippet).let {
                // The keyboard is hidden before the banner action is sent. With a null view the
                // hide is skipped, but the action is still forwarded, and it may be null when data
                // or button is absent.
                if (v != null) {
                    ChatKeyboardHelper.hideKeyboard(v)
                }
                it.listener?.onBannerAction(it.data?.actionableButton?.action)
            }
            6 -> (target as ChatInputAttachmentView).let {
                it.listener?.onAttachmentClick()
            }
            7 -> (target as ChatInputSnippet).let {
                val interaction = it.interaction
                // Only an interaction that is a ChatInputInteraction receives the send. For any
                // other interaction the call does nothing, but the loading and reset steps below
                // still run.
                val listener = if (interaction is ChatInputInteraction) interaction else null
                // The text is trimmed, and a null field or null text becomes an empty string; for
                // example "  hi " is sent as "hi".
                listener?.onSendClicked(
                    text = it.inputTextField?.text?.toString()?.trim() ?: "",
                    replyData = it.replyData,
                    rightIconType = when {
                        // AUDIO_ICON is reported only when audio input is enabled and the field is
                        // empty. Every other combination reports SEND_ICON.
                        it.audioInputEnabled -> {
                            if (!it.hasInputText()) RightIconTypes.AUDIO_ICON
                            else RightIconTypes.SEND_ICON
                        }
                        else -> RightIconTypes.SEND_ICON
                    }
                )
                // Loading is turned off and the input is reset after the send call, whether or not
                // a listener was found, so every tap clears the field.
                it.setLoading(false)
                it.resetInput()
            }
            8 -> (target as ImageBubbleSnippet).let { it ->
                it.imageBubbleData?.let { data ->
                    it.interaction?.onImageClicked(data)
                }
            }
            9 -> (target as InteractiveSnippet).let {
                it.interaction?.onInteractiveClicked(it.snippetData)
            }
            10 -> (target as CrystalHeaderView).let { crystalHeaderView ->
                var headerData: CrystalHeaderViewData? = crystalHeaderView.headerData
                headerData?.let {
                    // Only a collapsed header forwards the tap, as ("snippet", false). Taps on an
                    // expanded header, or when no header data is set, do nothing.
                    if (it.collapsed) {
                        crystalHeaderView.listener?.onHeaderClicked("snippet", false)
                    }
                }
            }
            11 -> (target as Dining360Activity).let {
                // All three overlay views are nullable, and any that is missing is skipped while
                // the rest are still hidden.
                it.topView?.visibility = View.GONE
                it.bottomView?.visibility = View.GONE
                it.overlayView?.visibility = View.GONE
            }
            12 -> (target as DiningFilterFragment).let {
                // Apply is tracked before the callback, so tracking happens even when
                // filterCallback is null.
                it.trackAction(FilterAction.Apply)
                it.filterCallback?.onApply()
            }
            13 -> (target as SmartViewArHelper).let {
                // "error_anchor_out_of_view" must match exactly and resets the node's anchor,
                // while the low-light case uses contains, so any message holding "error_low_light"
                // calls onLowLight. Other messages are ignored.
                if(it.errorMessage == "error_anchor_out_of_view") {
                    it.arNode?.let { node ->
                        node.anchor?.detach()
                        node.anchor = null
                        node.lastPoseUpdateFrame = null
                        // lastFrameTime becomes null when the scene view has no current frame.
                        it.lastFrameTime = it.sceneView.currentFrame?.time?.nanoseconds
                    }
                } else if(it.errorMessage.contains("error_low_light")) {
                    it.listener?.onLowLight()
                }
            }
            14 -> {
                (target as SmartViewFragment).let {
                    val listener = it.listener
                    // A listener takes precedence. Otherwise the back press goes to the activity
                    // only when the fragment is added and the activity is neither finishing nor
                    // destroyed.
                    when {
                        listener != null -> listener.onBackRequested()
                        it.isAdded -> it.activity?.let { activity ->
                            if(activity.isFinishing || activity.isDestroyed) {
                                null
                            } else {
                                activity
                            }
                        }?.onBackPressed()
                    }
                }
            }
            15 -> (target as SneakPeakActivity).let { activity ->
                AtomicLibProviderHolder.atomicLibProvider?.let { analyticsProvider ->
                    val trackingProvider = analyticsProvider.getTrackingProvider()
                    // The click is tracked only when a provider is set, but the haptic feedback
                    // and click handling below run either way.
                    trackingProvider.trackClick(
                        activity.initModel?.data?.bottomTagData
                    )
                }
                v!!.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // The bottom tag's click action is passed on even when it is null because
                // initModel, data or the tag is missing.
                activity.handleClickActions(activity.initModel?.data?.bottomTagData?.clickAction)
            }
            16 -> (target as ZPhotoFragment).let {
                val binding = it.binding
                if (binding != null) {
                    val currentViewPager: ViewPager2? = binding.photoPager
                    // Steps the pager back one page with smooth scrolling, for example from
                    // position 3 to 2. This is skipped when the binding or the pager is null.
                    currentViewPager?.setCurrentItem(it.currentPosition - 1, true)
                }
            }
            17 -> {
                (target as ZPayDiningStatusFragment).let { z ->
                    val shown = z.domain?.headerLiveData()?.let { liveData ->
                        (liveData.value as ZPayDiningStatusPageHeader?)?.let { header ->
                            header.actionItemData?.let { action ->
                                z.domain?.let { domain -> 
                                    domain.handleAction(action, null)
                                    // Returning Unit gives the chain a non-null result, so shown
                                    // is non-null exactly when a header action was found and
                                    // handled.
                                    Unit
                                }
                            }
                        }
                    }

                    // When no header action was handled, onRetry fires unless the page status is
                    // "pending". Missing domain or page data counts as not pending, so retry still
                    // fires.
                    if (shown == null) {
                        val isPending = z.domain?.currentPageData()?.status == "pending"
                        if (!isPending) {
                            z.listener?.onRetry()
                        }
                    }
                }
            }
            18 -> (target as HCLobbyFragment).let { gameLobby ->
                val actionBtn = gameLobby.viewModel?.currentResponse?.let {
                    ((it.value as HCLobbyResponse?)?.headerData)
                }?.bottomButton?.clickAction

                // actionBtn is null when the view model, response, header or button is missing,
                // and that null is still passed to handleActionItemData.
                gameLobby.viewModel?.handleActionItemData(actionBtn, null)
            }
            19 -> (target as LocationSnippetInputType1View).let {
                // Each location branch forwards the currently bound data, which may be null, to
                // its listener.
                it.listener?.onLocationSnippetInputType1Click(it.data)
            }
            20 -> (target as LocationType1Container).let {
                it.listener?.onLocationSnippetType1ContainerClicked(it.data)
            }
            21 -> (target as LocationSnippetType2ViewHolder).let {
                it.listener?.onLocationSnippetType2Clicked(it.itemData)
            }
            // Codes 22 and 23 refresh the target directly instead of going through a listener.
            22 -> (target as UserAddressesActivity).refreshAddresses()
            23 -> (target as AddressListHolder).refreshList()
            24 -> (target as AddressSnippetHolder).let {
                // The click action is null if mapData, its bottom tag or the action is missing,
                // and it is forwarded anyway.
                it.listener?.onMapSnippetType3BottomTagClicked(it.mapData?.bottomTag?.clickAction)
            }
            25 -> (target as LocationCorrectionPromptFragment).let {
                it.dismiss();
            }
            26 -> (target as PinnedInnerLocationItemView).let {
                // onItemClicked runs only when a location item is bound, and it receives the
                // tapped view.
                it.locationItem?.let { item ->
                    it.onItemClicked(v!!, item)
                }
            }
            27 -> (target as SaveSharedAddressActivity).let {
                it.presenter.onCloseButtonClicked();
            }
            28 -> (target as ZGalleryPhotoRow).let {
                it.listener?.onPhotoRowClicked()
            }
            else -> (target as WriteReviewFragment).let {
                // Any code not matched above, including negative values and values above 28, lands
                // here. It posts a TaskRunnable built from the fragment and 27 to the fragment's
                // handler, and posts nothing when the handler is null.
                it.handler?.post(TaskRunnable(it, 27))
            }
        }
    }

}
