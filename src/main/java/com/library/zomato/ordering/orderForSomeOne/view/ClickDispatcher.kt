/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: an integer selector
 * picks a branch in onClick, and two captured objects supply what that branch acts on. The
 * captured values are typed as Any?, and each branch casts them to the types it expects, so
 * whoever builds the dispatcher must pair each selector with objects of matching types, or the
 * click throws ClassCastException. Which slot holds the receiver and which holds the clicked data
 * changes from branch to branch. Values 0 to 28 have their own branches, and any other selector
 * falls into the map branch at the end. All three fields are set once in a constructor and never
 * changed, so the dispatcher itself keeps no state between clicks.
 */
package com.library.zomato.ordering.orderForSomeOne.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.postordercart.view.POCFragment
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.views.ZCheckableStripWithImageV2
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsResPageFragment
import com.zomato.android.locationkit.utils.LocationUtils2
import com.zomato.android.zcommons.aerobar.AeroBarActionListener
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDetailActivity
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.search.viewholders.AutoSuggestViewHolder
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipController
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.data.ZStoriesTopContainer
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.android.zmediakit.photos.photos.listeners.PhotosListener
import com.zomato.android.zmediakit.photos.photos.view.PhotosActivityHolder
import com.zomato.android.zmediakit.photos.photos.view.PhotosViewController
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotosListenerAdapter
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.activities.fragments.MessageFeedbackFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatActionUtils
import com.zomato.chatsdk.chatuikit.atoms.ChatDateRangePicker
import com.zomato.chatsdk.chatuikit.data.ChatSnippetData
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.helpers.ChatKeyboardHelper
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatSnippetViewHolder
import com.zomato.chatsdk.chatuikit.rv.viewholders.LocalMediaViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ChatInputAttachmentView
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleSnippet
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.utils.ChatHapticUtils
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackRateItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer
import com.zomato.ui.lib.utils.UiLibHapticHelper

class ClickDispatcher : View.OnClickListener {
    /**
     * Chooses the branch in onClick. Nothing checks the value when the object is built, so a wrong
     * selector only shows up at click time.
     */
    val selector: Int
    /**
     * Holds the receiver (fragment, activity, view or holder) in most branches, but the data or
     * listener in branches 2, 5, 10, 14, 16, 21, 27 and the final branch.
     */
    val firstCaptured: Any?
    val secondCaptured: Any?

    constructor(selector: Int, firstCaptured: Any?, secondCaptured: Any?) {
        this.selector = selector
        this.firstCaptured = firstCaptured
        this.secondCaptured = secondCaptured
    }

    /**
     * Fixes the selector at 9 and stores the arguments in the reverse of their parameter order:
     * the holder goes into firstCaptured and the button into secondCaptured, which is the layout
     * branch 9 reads.
     */
    constructor(buttonData: ButtonData, viewHolder: AutoSuggestViewHolder) {
        this.selector = 9
        this.firstCaptured = viewHolder
        this.secondCaptured = buttonData
    }

    override fun onClick(view: View) {
        when (selector) {
            // If the fragment has no view model, the click does nothing. Action data of any type
            // other than ApiCallActionData reaches handleApiCallAction as null.
            0 -> {
                val fragment = firstCaptured as OrderForSomeOneFragment
                val buttonData = secondCaptured as ButtonData
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    viewModel.handleApiCallAction(buttonData.clickAction?.actionData as? ApiCallActionData)
                }
            }
            1 -> {
                val fragment = firstCaptured as POCFragment
                val buttonData = secondCaptured as ButtonData
                // The click is tracked before the action is handled, so it is logged even if
                // handling fails.
                fragment.getViewModel().trackButtonClick(buttonData)
                fragment.getViewModel().handleClickAction(buttonData.clickAction, null)
            }
            2 -> {
                val iconData = firstCaptured as IconData
                val fragment = secondCaptured as AutoSuggestionTabsFragment
                // An action of type "dismiss_page" leaves the page by a back press. Any other
                // non-null action is resolved against the hosting activity, which may be null if
                // the fragment is detached.
                if (iconData.clickAction?.actionType == "dismiss_page") {
                    fragment.activity?.onBackPressed()
                } else {
                    val clickAction = iconData.clickAction
                    if (clickAction != null) {
                        ActionItemResolver.resolve(clickAction, fragment.activity)
                    }
                }
            }
            3 -> {
                val strip = firstCaptured as ZCheckableStripWithImageV2
                // The image data may be null, and a strip with no interaction makes the click a
                // no-op.
                strip.interaction?.onImageClicked(secondCaptured as ImageData?, null)
            }
            4 -> {
                val fragment = firstCaptured as ZomatoAwardsResPageFragment
                val tagData = secondCaptured as TagData
                // The haptic feedback fires on every click, but the tag's action is resolved only
                // while the fragment is added and its activity is neither finishing nor destroyed.
                fragment.rootView?.performHapticFeedback(1)
                val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                if (addedFragment != null) {
                    val activity: Activity? = addedFragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        ActionItemResolver.resolve(tagData.clickAction, activity, fragment = fragment)
                    }
                }
            }
            5 -> {
                val aeroBarData = firstCaptured as AeroBarData
                // Only a bar marked completely tappable reacts. The listener is called first, then
                // a tap with the "Body" label and a click are tracked, and both are skipped when
                // there is no listener.
                if (aeroBarData.getIsCompleteAeroBarTappable()) {
                    val listener = secondCaptured as AeroBarActionListener?
                    if (listener != null) {
                        listener.onAeroBarClicked(aeroBarData, null)
                        AeroBarTrackingHelper.trackTap(aeroBarData, "Body")
                        AeroBarTrackingHelper.trackClick(aeroBarData)
                    }
                }
            }
            6 -> {
                val context: Context = firstCaptured as ReferralScratchCardDetailActivity
                val copyContainer = secondCaptured as ScratchCardCopyContainer
                // The text comes from the copy icon's action data. If the icon, its action, or
                // data of type CopyToClipboardData is missing, the text is null and nothing is
                // copied.
                val copyToClipboardData = copyContainer.copyIcon?.clickAction?.actionData as? CopyToClipboardData
                val text = copyToClipboardData?.text
                // The toast text is read on every click, but it is shown only after a non-empty
                // text has been put on the clipboard, and only if it is itself non-empty.
                val toastText = ResourceUtils.getString(R.string.order_copied)
                if (!TextUtils.isEmpty(text)) {
                    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("CopiedTextLabel", text))
                    if (!TextUtils.isEmpty(toastText)) {
                        Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            7 -> {
                val fragment = firstCaptured as ReferralScratchCardFragment
                // A null click action on the icon is passed through unchanged to the fragment's
                // handler.
                fragment.handleActionItem((secondCaptured as IconData).clickAction, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
            }
            8 -> {
                val activity = firstCaptured as DetailedScratchCardActivityV2
                val buttonData = secondCaptured as ButtonData
                // The activity decides what the button's action does, null included.
                activity.handleButtonClick(buttonData.clickAction)
            }
            9 -> {
                val buttonData = secondCaptured as ButtonData
                val viewHolder = firstCaptured as AutoSuggestViewHolder
                // The tracking call is skipped when no provider is set up; the holder's listener
                // is still told about the button.
                AtomicInitializer.provider?.getTrackingProvider()?.trackClick(buttonData)
                viewHolder.listener?.autoSuggestActionButtonCardButtonClicked(buttonData)
            }
            10 -> {
                val helper = secondCaptured as NitroTooltipHelper
                val dismissListener = firstCaptured as NitroTooltipController.NitroTooltipDismissListener?
                if (dismissListener != null) {
                    dismissListener.onDismiss()
                    helper.controller?.dismiss()
                }
            }
            11 -> {
                val fragment = firstCaptured as ZStoryFragmentType3
                val storyData = secondCaptured as ZStoryType3Data
                // The top container's action is handled first, and the click is tracked only when
                // an atomic-lib provider exists.
                fragment.handleClickAction(storyData.topContainer.clickAction, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
                val provider = AtomicLibProviderHolder.atomicLibProvider
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(storyData.topContainer)
                }
            }
            12 -> {
                var fragment: ZStoryFragmentType4? = firstCaptured as ZStoryFragmentType4
                val storyData = secondCaptured as ZStoryType4Data
                // The haptic feedback and share-icon tracking run even when the fragment is
                // detached. Tracking reads the fragment's own storyData, while the action resolved
                // further down comes from the captured storyData.
                view.performHapticFeedback(1, 2)
                val provider = AtomicLibProviderHolder.atomicLibProvider
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(fragment!!.storyData?.rightIconsContainer?.shareIcon)
                }
                // Dropping the reference when the fragment is not added is what stops the share
                // action below from running for a detached fragment.
                if (!fragment!!.isAdded) {
                    fragment = null
                }
                if (fragment != null) {
                    val activity = fragment.activity
                    // The share action needs a live activity, so a finishing or destroyed activity
                    // skips it.
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val uiLibProvider = AtomicLibProviderHolder.atomicLibProvider
                        if (uiLibProvider != null) {
                            uiLibProvider.resolveClickAction(activity, storyData.rightIconsContainer?.shareIcon?.clickAction)
                        }
                    }
                }
            }
            13 -> {
                val fragment = firstCaptured as ZStoryFragmentType4
                val bottomContainer = secondCaptured as ZStoriesTopContainer
                // Only this lookup depends on the fragment being added. The "tap" event and the
                // click tracking below run on every click, even when the action itself is skipped.
                val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                if (addedFragment != null) {
                    val activity = addedFragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        AtomicLibProviderHolder.atomicLibProvider?.resolveClickAction(activity, bottomContainer.clickAction)
                    }
                }
                // The event is built from the tracking data list of the fragment's current
                // storyData, not from the captured bottom container.
                AtomicInitializer.provider?.getTrackingProvider()?.trackEvent(
                    BaseTrackingData.fromTrackingDataList(fragment.storyData?.trackingDataList), "tap", null
                )
                AtomicInitializer.provider?.getTrackingProvider()?.trackClick(fragment.storyData?.bottomContainer)
            }
            14 -> {
                val controller = secondCaptured as PhotosViewController
                val listener = firstCaptured as PhotosListener?
                if (listener != null) {
                    // Picks the controller's photo path, which may be null, and stores it in the
                    // shared media state. After notifying the state, it closes the photo activity
                    // so the caller can read the selection. The listener must be a
                    // PhotosListenerAdapter and its view callback a PhotosActivityHolder, or the
                    // casts throw.
                    val path = controller.photoModel?.path
                    val viewModel = (listener as PhotosListenerAdapter).viewModel
                    val mediaState = viewModel.mediaState
                    mediaState.selectedPhotoPath = path
                    mediaState.notifyFieldChanged(4)
                    (viewModel.viewCallback as PhotosActivityHolder).activity.finish()
                }
            }
            15 -> {
                val fragment = firstCaptured as GenericCartFragment
                val actionItemData = secondCaptured as ActionItemData
                // The cart fragment handles the action item itself.
                fragment.handleActionItemData(actionItemData)
            }
            16 -> {
                val action = firstCaptured as ChatBaseAction
                val fragment = secondCaptured as ChatMainWindowFragment
                // The banner action is tracked before it runs, then handed over as a one-item list
                // so it goes through the same handling as other chat actions.
                ChatTracker.trackEvent("CLOSED_BANNER_CLICK_ACTION", ChatActionUtils.getTrackingData(action))
                fragment.handleChatActions(listOf(action), ActionOrigin.NO_PROGRESS)
            }
            17 -> {
                val fragment = firstCaptured as MessageFeedbackFragment
                val buttonData = secondCaptured as ButtonData
                // The button's click action, possibly null, goes straight to the fragment.
                fragment.handleButtonAction(buttonData.clickAction)
            }
            18 -> {
                val picker = firstCaptured as ChatDateRangePicker
                // A picker without view data or without an id makes the click a no-op, and so does
                // a null listener.
                val id = picker.viewData?.id
                if (id != null) {
                    (secondCaptured as ChatDateRangePicker.ChatDateRangeListener?)?.onOptionSelected(id)
                }
            }
            19 -> {
                firstCaptured as ChatSnippetViewHolder
                secondCaptured as ChatSnippetData
            }
            20 -> {
                val holder = firstCaptured as LocalMediaViewHolder
                val localMediaItem = secondCaptured as LocalMediaItemData
                // A holder without a listener ignores the click.
                holder.listener?.onLocalMediaClicked(localMediaItem)
            }
            21 -> {
                val iconData = firstCaptured as AttachmentIconData
                val attachmentView = secondCaptured as ChatInputAttachmentView
                // A null icon type skips the callback, so icons without a type do nothing.
                val iconType = iconData.iconType
                if (iconType != null) {
                    attachmentView.interaction?.onAttachmentIconClicked(iconType, iconData.mediaIconsConfig)
                }
            }
            22 -> {
                val imageBubble = firstCaptured as ImageBubbleSnippet
                val imageBubbleData = secondCaptured as ImageBubbleDataInterface
                // The picker's own current data, not the captured data, is marked for download and
                // rebound, so the image starts loading. The interaction is then told with the
                // captured data, even when the current data is null.
                val currentData = imageBubble.imageBubbleData
                if (currentData != null) {
                    currentData.shouldDownload = true
                    imageBubble.bindImage(currentData)
                }
                imageBubble.interaction?.onDownloadClicked(imageBubbleData)
            }
            23 -> {
                val rateView = firstCaptured as FeedbackRateView
                val viewData = secondCaptured as FeedbackRatingViewData
                // When clicks are disabled, the whole branch is skipped: no animation, no
                // selection change and no callback.
                if (rateView.isClickEnabled) {
                    // The shared haptic helper is created the first time it is needed and reused
                    // on later clicks.
                    if (ChatHapticUtils.instance == null) {
                        ChatHapticUtils.instance = ChatHapticUtils(null)
                    }
                    ChatHapticUtils.instance!!.animateClick(view, 0.7f, 0.2f, 0.1f)
                    ChatKeyboardHelper.performHapticFeedback(view)
                    // Selecting clears every item and then marks the clicked one, so at most one
                    // item is selected. Tapping an item that is already selected leaves it
                    // selected, and the interaction is notified either way.
                    if (!viewData.selected) {
                        rateView.ratingItems?.forEach { it.selected = false }
                        viewData.selected = !viewData.selected
                    }
                    rateView.interaction?.onRatingSelected(viewData)
                    // Refresh each rating icon to its selected or unselected image
                    rateView.ratingItems?.forEachIndexed { index, item ->
                        val imageView = rateView.getChildAt(index) as? ImageView
                        if (imageView != null) {
                            ContextActivityUtils.setImageData(imageView, if (item.selected) item.selectedData else item.unSelectedData)
                        }
                    }
                }
            }
            // A null header is passed through to the fragment.
            24 -> (firstCaptured as CrystalFragmentV3).onHeaderClicked(secondCaptured as HeaderData?)
            25 -> (firstCaptured as CrystalFragmentV2).onHeaderClicked(secondCaptured as HeaderData?)
            26 -> {
                val rateView = firstCaptured as com.zomato.crystal.view.snippets.viewholder.FeedbackRateView
                val item = secondCaptured as FeedbackRateItem
                // The click animation starts before the rating view handles the item.
                UiLibHapticHelper(null).animateClick(view, 0.85f, 0.1f, 0.05f)
                rateView.onItemClicked(item)
            }
            27 -> {
                val iconData = firstCaptured as IconData
                val activity = secondCaptured as Dining360Activity
                // Tracking runs only with a provider, while the view model, if present, still
                // handles the icon's action.
                val provider = AtomicLibProviderHolder.atomicLibProvider
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(iconData)
                }
                activity.viewModel?.handleDining360ClickActions(iconData.clickAction, null)
            }
            // The image data may be null, and the fragment decides what to do with it.
            28 -> (firstCaptured as DiningMapsFragment).handleImageClick(secondCaptured as ImageData?)
            else -> {
                // This branch serves every selector not matched above, treating firstCaptured as
                // IconData and secondCaptured as DiningMapsFragment. The click is tracked and the
                // map state is reset before the permission check.
                val fragment = secondCaptured as DiningMapsFragment
                val provider = AtomicLibProviderHolder.atomicLibProvider
                val iconData = firstCaptured as IconData
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(iconData)
                }
                fragment.resetMapState()
                // With location permission, the location view is hidden and the map centers on the
                // device's current coordinates. Without permission, the icon's non-null click
                // action goes to the fragment's view model.
                if (LocationUtils2.hasLocationPermission()) {
                    fragment.locationView?.visibility = View.GONE
                    val latLng = LatLng(
                        LocationUtils2.getLocationData().location.latitude,
                        LocationUtils2.getLocationData().location.longitude
                    )
                    // LatLng compares by coordinates, so the camera moves only when its target
                    // differs. A null map or camera position makes the test true, and moveCamera
                    // is still called.
                    if (fragment.googleMap?.cameraPosition?.target != latLng) {
                        fragment.moveCamera(latLng, 15.0f)
                    }
                } else {
                    val clickAction = iconData.clickAction
                    if (clickAction != null) {
                        fragment.viewModel?.handleMapClickActions(clickAction, fragment.activity)
                    }
                }
            }
        }
    }
}
