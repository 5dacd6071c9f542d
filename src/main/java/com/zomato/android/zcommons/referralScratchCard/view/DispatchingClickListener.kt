/*
 * Routes a view click to a handler chosen by a fixed integer, so one listener class serves many
 * screens, fragments, adapters and chat snippets. Each instance pairs a target object with a case
 * index. On every click, the case index picks a branch, and that branch casts the target to the
 * type it expects. The branch then reads that target's state or calls its listeners, flags,
 * animators or helpers. The index and the target's type must agree, or the cast fails at click
 * time.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil

import com.zomato.android.zcommons.search.goldtoggle.GoldToggleView
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.android.zmediakit.photos.photos.view.CameraPreviewAdapter
import com.zomato.android.zmediakit.video.helper.viewhelper.VideoVolumeHelper
import com.zomato.appupdate.activities.AppUpdateDialogActivity
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.ChatFormBottomSheetFragment
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.TextInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.atoms.ChatFormButton
import com.zomato.chatsdk.chatuikit.helpers.ChatKeyboardHelper
import com.zomato.chatsdk.chatuikit.rv.viewholders.AudioItemVH
import com.zomato.chatsdk.chatuikit.snippets.BaseBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.ChatSnippetBase
import com.zomato.chatsdk.chatuikit.snippets.ChatSnippetCallbackHolder
import com.zomato.chatsdk.chatuikit.snippets.DocBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.InteractiveSnippet
import com.zomato.chatsdk.chatuikit.snippets.QuickPillsSnippet
import com.zomato.chatsdk.chatuikit.snippets.TicketInputSnippet
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.crystal.v3.views.CrystalMapViewV3

/**
 * Click listener shared by several screens; [caseIndex] selects how [target] handles the click.
 */
class DispatchingClickListener(val target: Any, val caseIndex: Int) : View.OnClickListener {
    /**
     * The clicked view is used only by the fallback branch, which forwards it to the recenter
     * listener; every other case works from the target alone.
     */
    override fun onClick(view: View?) {
        // caseIndex never changes after construction, so every click on this listener takes the
        // same branch.
        when (caseIndex) {
            0 -> {
                val target = target as DetailedScratchCardActivityV2
                // The card's scratched flag is read at click time, so the same view switches
                // handlers once the card has been scratched.
                if (!target.isCardScratched) target.onUnscratchedCardClicked() else target.onScratchedCardClicked()
            }
            1 -> {
                val target = target as GoldToggleView
                target.toggleSwitch.toggle()
            }
            2 -> {
                val target = target as WebViewActivity
                target.onBackPressed()
            }
            3 -> {
                val target = target as ZStoriesParentFragment
                target.onCloseButtonClicked()
            }
            4 -> {
                val target = target as ZStoryFragmentType1
                // Pauses the story: progress is marked stopped and not running, and the animator
                // is cancelled if there is one. Nothing here resumes it.
                target.isProgressStopped = true
                target.isProgressRunning = false
                target.progressAnimator?.cancel()
            }
            5 -> {
                val target = target as ZStoryFragmentType2
                // A finished story reports completion for the current story; an unfinished one is
                // paused the same way as case 4.
                if (target.isProgressComplete) {
                    target.storyInteraction?.onStoryFinished(target.currentStory)
                } else {
                    target.isProgressStopped = true
                    target.isProgressRunning = false
                    target.progressAnimator?.cancel()
                }
            }
            6 -> {
                val target = target as ZStoryFragmentType6
                target.storyInteraction?.onStoryClicked(target.currentStory)
            }
            7 -> {
                val target = target as CameraPreviewAdapter
                // With no item bound, the click is dropped and the adapter listener is not called.
                val item = target.itemData ?: return
                target.listener.onItemClicked(item)
            }
            8 -> {
                val target = target as VideoVolumeHelper
                // A missing player counts as volume 0f, but setVolume is then skipped because
                // player is null.
                val volume = target.videoPlayerVm.player?.let {
                    it.volume
                } ?: 0f
                val vm = target.videoPlayerVm
                // Toggles between two levels. For example, a volume of 0.4f becomes 0f, and 0f
                // becomes 100f.
                vm.player?.setVolume(if (volume == 0f) 100f else 0f)
            }
            9 -> {
                val target = target as AppUpdateDialogActivity
                target.onBackPressed()
            }
            10 -> {
                val target = target as GenericOfferWallFragment
                // Nothing happens while a promo is already being applied or when the input is
                // empty, so repeated taps during a request start nothing new.
                if (!target.getPromoHelper().isApplyingPromo && !TextUtils.isEmpty(target.binding.promoCodeInput.text)) {
                    KeyboardHelper.hideKeyboard(target.activity)
                    target.onApplyPromoClicked()
                    val promoHelper = target.getPromoHelper()
                    val fullPromoCode = target.binding.promoCodeInput.text ?: ""
                    val context = target.requireContext()
                    val cta =
                        target.getOfferWallViewModel().applyButtonData.value?.second?.clickAction
                    // When isAutoApplied is null, the click action is treated as auto-clicked.
                    val autoClicked = target.isAutoApplied ?: true
                    // The promo code is applied before the click action runs, and that action runs
                    // only when the view model's apply-button data carries one.
                    promoHelper.applyPromoCode(fullPromoCode, true)
                    if (cta != null) {
                        promoHelper.handleClickAction(context, cta, autoClicked, true, fullPromoCode)
                    }
                }
            }
            11 -> {
                val target = target as AudioInputBottomSheetChatSDKFragment
                target.audioInteraction?.onAudioInputClicked()
            }
            12 -> {
                val target = target as ChatFormBottomSheetFragment
                target.dismissForm()
            }
            13 -> {
                val target = target as ChatSdkShareLocationActivity
                ChatTracker.trackEvent(
                    "LOCATION_MY_LOCATION_CLICKED"
                )
                target.shareLocation(true)
            }
            14 -> {
                val target = target as FeedbackActivity
                target.onBackPressed()
            }
            15 -> {
                val target = target as NewTicketActivity
                ChatTracker.trackEvent(
                    "TICKET_PAGE_LEFT_BUTTON_CLICKED"
                )
                target.onBackPressed()
            }
            16 -> {
                val target = target as TextInputBottomSheetChatSDKFragment
                // Without a result listener, no text is submitted, but the sheet still closes
                // below.
                target.resultListener?.let { listener ->
                    val data = target.fragmentData?.apply {
                        val editableText =
                            target.editText?.text?.toString()?.trim()
                        setEditableText(editableText)
                    }
                    listener.onTextSubmitted(data)
                }
                val context = target.activity
                // The keyboard is hidden only while the activity is alive. requireView throws if
                // the fragment has no view.
                context?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
                    ChatKeyboardHelper.hideKeyboard(it, target.requireView())
                }
                // Dismissal runs on every click, whether or not text was submitted.
                target.dismiss()
            }
            17 -> {
                val target = target as ChatSDKDialogFragment
                target.dialogListener?.onDialogButtonClicked(target)
            }
            18 -> {
                val target = target as ChatFormButton
                target.clickListener?.onFormButtonClicked(target.buttonData)
            }
            19 -> {
                val target = target as AudioItemVH
                // Playback is paused before the item is reported, and the report is skipped when
                // no item data is bound.
                target.audioPlayerViewModel?.pause()
                target.audioItemData?.let { model -> target.interaction?.onAudioItemClicked(model) }
            }
            20 -> {
                val target = target as ChatSnippetBase
                target.inputInteraction?.onInputActionClicked()
            }
            21 -> {
                val target = target as BaseBubbleSnippet
                // The interaction gets the data first. After that, the bottom container data is
                // cleared and the container is redrawn.
                target.bubbleData?.let { data ->
                    target.bubbleInteraction?.onBottomContainerClicked(data)
                    target.bubbleData?.bottomContainerData = null
                    target.refreshBottomContainer()
                }
            }
            22 -> {
                val target = target as BaseMessageInputSnippet
                target.messageInputInteraction?.onInputButtonClicked()
            }
            23 -> {
                val target = target as ChatSDKNoContentView
                target.interaction?.onRetryClicked()
            }
            24 -> {
                val target = target as DocBubbleSnippet
                // Clicks are ignored while a download is in progress, and also when the bubble has
                // no key or interaction.
                if (target.docBubbleData?.isDownloading != true) {
                    target.docBubbleData?.key?.let { key ->
                        target.docInteraction?.let { it ->
                            if (it.getCachedFile(key) == null) {
                                if (URLUtil.isNetworkUrl(target.docBubbleData?.path)) {
                                    // The download flag is set on both the data and the snippet
                                    // before the download starts, which makes the isDownloading
                                    // check above skip further clicks.
                                    target.docBubbleData?.isDownloading = true
                                    target.isDownloading = true
                                    target.docBubbleData?.run {
                                        it.downloadFile(
                                            internalMessageId, path, this.key
                                        )
                                    }
                                } else {
                                    // A local file opens only when the display name has text.
                                    target.docBubbleData?.displayFileName?.text?.let { it1 ->
                                        it.openLocalFile(key, it1)
                                    }
                                }
                            } else {
                                it.openCachedFile(key)
                            }
                        }
                    }
                }
            }
            25 -> {
                val target = target as QuickPillsSnippet
                // With no pill data bound, the click does nothing.
                target.pillData?.let { data -> target.pillInteraction.onPillClicked(data) }
            }
            26 -> {
                val target = target as TicketInputSnippet
                // Tapping the snippet puts it into the focused input state.
                target.setInputFocused(true)
            }
            27 -> {
                val target = target as InteractiveSnippet
                target.interaction?.onInteractiveClicked(target.snippetData)
            }
            28 -> {
                val target = target as ChatSnippetCallbackHolder
                target.callback?.onActionClicked()
            }
            else -> {
                // Any index outside 0 to 28, negative ones included, lands here and requires a
                // CrystalMapViewV3 target.
                val target = target as CrystalMapViewV3
                // The camera is reset and the external listener notified before the recenter
                // button is hidden.
                target.mapFragment?.resetCamera()
                target.onRecenterClickListener?.onClick(view)
                target.recenterButton.visibility = View.GONE
            }
        }
    }
}
