/*
 * Turns values emitted by observed data sources into UI and view-model updates on the screen that
 * registered for them. Each instance pairs one target object with an integer kind, and onChanged
 * uses that kind to pick one branch. That branch casts both the target and the incoming value to
 * the types it expects, then either updates views directly or calls into the target's own methods
 * and view model. Many branches first check that a fragment is attached and its activity is
 * neither finishing nor destroyed, so late emissions after teardown are dropped.
 */
package com.zomato.android.zcommons.baseinterface

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.application.zomato.R
import com.library.zomato.ordering.home.EventRunnable
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericlisting.data.BottomButtonContainer
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.cartkit.genericcartV2.RefreshGenericCartAction
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.PlayPauseTouchListener
import com.zomato.chatsdk.chatcorekit.mqtt.ZMqttEvent
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatSdkConfig
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.commons.events.Event
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.crystal.view.DelayedListRunnable
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.room.HCRoomFragment
import com.zomato.gamification.handcricket.room.HCRoomRefreshData
import com.zomato.gamification.trivia.lobby.TriviaLobbyFragment
import com.zomato.library.locations.address.bottomsheet.LocationDeliveryInstructionBottomSheet
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.rv.AddressTagViewHolder
import com.zomato.library.locations.address.v2.rv.AnimatedTagViewHolder
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.library.mediakit.reviews.writereview.view.ViewClickListener
import com.zomato.lifecycle.ValueObserver
import com.zomato.performance.monitoring.RetryClickListener
import com.zomato.reviewsFeed.chooserestaurant.ChooseRestaurantActivity
import com.zomato.reviewsFeed.obp.ObpBaseFragment
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.ActivityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.molecules.AudioFab
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.ViewPostRunnable
import com.zomato.ui.lib.utils.AnimationUtility
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheetPageData
import com.zomato.walletkit.wallet.utils.WalletActionUtils

import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import payments.zomato.paymentkit.topupwallet.view.DefaultPaymentMethodCallback
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.verification.view.BankTransferVerificationActivity
import payments.zomato.paymentkit.verification.view.UPIVerificationActivity

/**
 * One observer class serves many unrelated screens. The kind chosen at construction must match the
 * concrete type of target, because every branch casts target unconditionally and a mismatch throws
 * ClassCastException on the first emission.
 */
class ViewEventHandler(
    val target: Any,
    val kind: Int
) : ValueObserver {

    /**
     * Chooses a branch by kind and reads value as that branch's payload type. Any kind outside 0
     * to 28 falls to the final branch, which treats target as the UPI verification screen.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Value and target are cast unchecked; the work is then posted with runOnUiThread,
                // so it runs on the main thread even when the value arrives from a background
                // thread.
                val args = value as Event
                val activity = target as BaseActivity
                activity.runOnUiThread(EventRunnable(20, activity, args))
            }
            // Any event at all closes the form activity; its payload is never read.
            1 -> {
                val it = value as Event
                (target as BaseGenericFormActivity).finish()
            }
            // Maps the three resource states onto the header fragment's success, error and loading
            // handlers; any other status is ignored.
            2 -> {
                val it = value as Resource<*>
                val homeListGenericHeaderFragment = target as HomeListGenericHeaderFragment
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        homeListGenericHeaderFragment.handleSuccess(it)
                    }
                    Resource.Status.ERROR -> {
                        homeListGenericHeaderFragment.handleError()
                    }
                    Resource.Status.LOADING -> {
                        homeListGenericHeaderFragment.showLoading()
                    }
                    else -> {}
                }
            }
            3 -> {
                // A null value, or a value missing either button, hides the whole horizontal
                // button row.
                val it = value as GenericBottomSheetData.HorizontalBottomButtons?
                val genericformbottomsheet = target as GenericFormBottomSheet
                if (it == null || it.leftButtonData == null || it.rightButtonData == null) {
                    genericformbottomsheet.horizontalButtonsLinearLayout.visibility = View.GONE
                } else {
                    // Both buttons are present here. Their weights split the row: with
                    // proportionateWidth 0.6 the left button gets 1 - 0.6 = 0.4 and the right
                    // button gets 0.6.
                    genericformbottomsheet.horizontalButtonsLinearLayout.visibility = View.VISIBLE
                    if (it.leftButtonData != null) {
                        ViewUtils.setWeight(genericformbottomsheet.leftBottomButton, 1 - (it.proportionateWidth?.toFloat() ?: 0f))
                    }
                    if (it.rightButtonData != null) {
                        ViewUtils.setWeight(genericformbottomsheet.rightBottomButton, it.proportionateWidth)
                    }
                    // Height is adjusted again only once the fragment has a view, because the
                    // row's visibility or weights may have changed the sheet's content size.
                    genericformbottomsheet.view?.let { view ->
                        genericformbottomsheet.adjustHeight(
                            genericformbottomsheet.getBottomSheetView(), view)
                    }
                }
            }
            4 -> {
                // A null container, or one without buttonData, hides the bottom button container.
                val it = value as BottomButtonContainer?
                val genericlistingfragment = target as GenericListingFragment
                // The let block yields Unit when a button was configured and null otherwise. That
                // result, rather than the value itself, decides below whether the container must
                // be hidden.
                val bgColorLayoutData = it?.let {
                    val buttonData = it.buttonData
                    if (buttonData != null) {
                        genericlistingfragment.bottomButton?.setButtonData(buttonData, R.dimen.dimen_0)
                        // The container background prefers the emitted bgColor and falls back to
                        // the listing view model's bottom-container colour. If neither colour
                        // resolves, the background is left unchanged.
                        genericlistingfragment.context?.let { ctx ->
                            val colorData = it.bgColor
                                ?: genericlistingfragment.listingViewModel?.getBottomContainerBgColor()?.value as ColorData?
                            ViewUtils.getColorFromData(ctx, colorData)?.let { colorInt ->
                                genericlistingfragment.bottomButtonContainer?.setBackgroundColor(colorInt)
                            }
                        }
                        // Clicks are routed through ViewClickDispatcher with the fragment and the
                        // same buttonData, so tapping the button acts on the data just bound.
                        genericlistingfragment.bottomButton?.let { button ->
                            ViewUtils.setupButton(button, buttonData,
                                ViewClickDispatcher(genericlistingfragment, buttonData, 7))
                        }
                        // The plain bottom view and the button container take turns: showing the
                        // container hides the bottom view.
                        genericlistingfragment.bottomView?.visibility = View.GONE
                        genericlistingfragment.bottomButtonContainer?.visibility = View.VISIBLE
                        Unit
                    } else {
                        null
                    }
                }
                // Reached with null when value was null or had no buttonData.
                if (bgColorLayoutData == null) {
                    genericlistingfragment.bottomButtonContainer?.visibility = View.GONE
                }
            }
            5 -> {
                val it = value as Event
                // Proceeds only when the cart fragment is attached and its activity is still
                // alive; otherwise the event is dropped.
                val baseFragment = (target as BaseCartFragment).isAdded().let { if (it) target else null }
                if (baseFragment != null) {
                    val activity = baseFragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        // Two payload shapes are accepted and checked independently. A
                        // RefreshGenericCartAction rebuilds the order and refetches the cart,
                        // while a RefreshGenericCartData goes straight to refreshCart.
                        val data = it.payload as? RefreshGenericCartAction
                        if (data != null) {
                            baseFragment.getCartViewModel()?.let { viewModel ->
                                val selectedItems = ArrayList<Any>()
                                // Only SelectedTicketItemsData request bodies are collected from
                                // the sub-cart entries. With a null subCartMap the list stays
                                // empty, and an empty "order" is still sent.
                                data.subCartMap?.entries?.forEach { entry ->
                                    val requestBodyData = entry.value.requestBodyData
                                    if (requestBodyData is RefreshGenericCartData.SelectedTicketItemsData) {
                                        selectedItems.add(requestBodyData)
                                    }
                                }
                                // The collected items replace the "order" request parameter before
                                // fetchCart(true), so the fetch uses the latest selection.
                                viewModel.getRequestParams().put("order", selectedItems)
                                viewModel.fetchCart(true)
                            }
                        }
                        // Checked separately from the action above, so this branch runs only when
                        // the payload itself is refresh data.
                        val baseCartRefreshData = it.payload as? RefreshGenericCartData
                        if (baseCartRefreshData != null) {
                            baseFragment.getCartViewModel()?.let { it1 -> it1.refreshCart(baseCartRefreshData, null, 0, true, "") }
                        }
                    }
                }
            }
            6 -> {
                val it = value as NitroOverlayData?
                val genericcartfragment = target as GenericCartFragment
                // The overlay is updated only when the binding's overlay is a BaseNitroOverlay. It
                // is switched to size type 5 before the item is set.
                val blurOverlay = genericcartfragment.binding?.overlay
                val nitroOverlay = blurOverlay as? BaseNitroOverlay
                if (nitroOverlay != null) {
                    nitroOverlay.setSizeType(5)
                    nitroOverlay.setItem(it)
                }
                // When the overlay data has overlayType 1, the cart list is emptied as well, so
                // only the overlay remains visible.
                if (it != null && it.overlayType == 1) {
                    genericcartfragment.adapter?.clearItems()
                }
            }
            7 -> {
                val it = value as Int?
                val audioinputbottomsheetchatsdkfragment = target as AudioInputBottomSheetChatSDKFragment
                // Picks the play or pause icon from the player status. 1 shows pause, -2 shows
                // download, and 99 shows the stop square and reveals the recording animation and
                // timer. Every other value, including null, shows play with the recording views
                // hidden.
                if (it == null || it != 1) {
                    if (it == null || it != -2) {
                        if (it == null || it != 99) {
                            audioinputbottomsheetchatsdkfragment.playPauseIcon?.text = AtomicUiKit.getString(R.string.icon_font_play)
                            audioinputbottomsheetchatsdkfragment.playPauseIcon?.visibility = View.VISIBLE
                            audioinputbottomsheetchatsdkfragment.recordingAnimationView?.visibility = View.GONE
                            audioinputbottomsheetchatsdkfragment.recordingTimerView?.visibility = View.GONE
                        } else {
                            audioinputbottomsheetchatsdkfragment.playPauseIcon?.text = AtomicUiKit.getString(R.string.icon_font_square_box)
                            audioinputbottomsheetchatsdkfragment.playPauseIcon?.visibility = View.GONE
                            audioinputbottomsheetchatsdkfragment.recordingAnimationView?.visibility = View.VISIBLE
                            audioinputbottomsheetchatsdkfragment.recordingTimerView?.visibility = View.VISIBLE
                        }
                    } else {
                        audioinputbottomsheetchatsdkfragment.playPauseIcon?.text = AtomicUiKit.getString(R.string.icon_font_download)
                        audioinputbottomsheetchatsdkfragment.playPauseIcon?.visibility = View.VISIBLE
                        audioinputbottomsheetchatsdkfragment.recordingAnimationView?.visibility = View.GONE
                        audioinputbottomsheetchatsdkfragment.recordingTimerView?.visibility = View.GONE
                    }
                } else {
                    audioinputbottomsheetchatsdkfragment.playPauseIcon?.text = AtomicUiKit.getString(R.string.icon_font_mer_pause)
                    audioinputbottomsheetchatsdkfragment.playPauseIcon?.visibility = View.VISIBLE
                    audioinputbottomsheetchatsdkfragment.recordingAnimationView?.visibility = View.GONE
                    audioinputbottomsheetchatsdkfragment.recordingTimerView?.visibility = View.GONE
                }
                // A new touch listener is attached on each emission and carries the current
                // status, so a touch reacts to the latest state.
                val audioPlayPauseBtnLayout = audioinputbottomsheetchatsdkfragment.playPauseButtonLayout
                if (audioPlayPauseBtnLayout != null) {
                    audioPlayPauseBtnLayout.setOnTouchListener(PlayPauseTouchListener(it))
                }
            }
            8 -> {
                val args = value as Event
                val chatsdkmainactivityvm = target as ChatSDKMainActivityVM
                // Only ZMqttEvent payloads are handled; any other payload is ignored.
                val data2 = args.payload
                val data3 = data2 as? ZMqttEvent
                if (data3 != null) {
                    when (data3) {
                        is ZMqttEvent.Connected -> {
                            // A successful connection resets the failure count, so only
                            // consecutive failures lead towards polling.
                            chatsdkmainactivityvm.mqttFailureCount = 0
                            ChatCoreUtils.setMqttConnected(true)
                        }
                        is ZMqttEvent.ConnectionFailed -> {
                            // The count must exceed the configured maximum before polling starts.
                            // For example, with maxMqttFailureCount 3 the switch happens on the
                            // fourth consecutive failure.
                            chatsdkmainactivityvm.mqttFailureCount++
                            if (chatsdkmainactivityvm.mqttFailureCount > ChatSdkConfig.maxMqttFailureCount) {
                                chatsdkmainactivityvm.switchToPolling()
                            }
                        }
                        is ZMqttEvent.ConnectionChanged -> {
                            // The shared connected flag changes only when the event asks for an
                            // update.
                            if (data3.shouldUpdate) {
                                ChatCoreUtils.setMqttConnected(data3.isConnected)
                            }
                        }
                        is ZMqttEvent.ConnectionLost -> {
                            // The view model is marked disconnected first. If MQTT is disabled the
                            // screen falls back to polling; otherwise it may show the error and
                            // retry.
                            chatsdkmainactivityvm.isMqttConnected = false
                            if (!chatsdkmainactivityvm.isMqttEnabled()) {
                                chatsdkmainactivityvm.switchToPolling()
                            } else {
                                // The connection error is posted at most while it is not already
                                // shown, and only when MQTT status display is enabled.
                                if (ChatSdkConfig.isMqttStatusEnabled && !chatsdkmainactivityvm.isConnectionErrorShown) {
                                    chatsdkmainactivityvm.showConnectionError.postValue(true)
                                }
                                // Retry unless the device is online and status tracking is enabled
                                val isNetworkConnected = try {
                                    // Reads connectivity through the system service. A missing
                                    // service or missing active network counts as offline.
                                    val connectivityManager =
                                        ChatSdk.getApplication().getSystemService("connectivity") as? ConnectivityManager
                                    connectivityManager?.activeNetworkInfo?.isConnected ?: false
                                } catch (e: Exception) {
                                    // A failure while reading connectivity is tracked and treated
                                    // as offline, which leads to a retry.
                                    ChatTracker.trackException(e, true)
                                    false
                                }
                                if (!isNetworkConnected || !ChatSdkConfig.isMqttStatusEnabled) {
                                    chatsdkmainactivityvm.retryMqttConnection()
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            9 -> {
                val it = value as Event
                // Expects a Pair payload of player name and player id. Either element becomes null
                // when it is not a String, and a non-Pair payload is ignored.
                val hcGamePlayFragment = target as HCGamePlayFragment
                val pair = it.payload as? Pair<*, *>
                if (pair != null) {
                    val playerName = pair.first as? String
                    val playerId = pair.second as? String
                    hcGamePlayFragment.handleEvent(playerName, playerId)
                }
            }
            10 -> {
                val it = value as Event
                val hcRoomFragment = target as HCRoomFragment
                // shouldFinish takes precedence: when it is true the activity is finished and no
                // unsubscribe happens in this branch.
                val hcRoomRefreshData = it.payload as? HCRoomRefreshData
                if (hcRoomRefreshData != null) {
                    if (hcRoomRefreshData.shouldFinish == true) {
                        hcRoomFragment.activity?.let { activity -> ActivityUtils.finishActivity(activity) }
                    } else if (hcRoomRefreshData.shouldUnsubscribeMqtt == true) {
                        // Unsubscribes this fragment from the MQTT client only when a client
                        // exists.
                        hcRoomFragment.mqttClient?.unsubscribe(hcRoomFragment)
                    }
                }
            }
            11 -> {
                // Any non-null event triggers a fresh data fetch; null emissions are ignored.
                val it = value as Event?
                val triviaLobbyFragment = target as TriviaLobbyFragment
                it?.let { triviaLobbyFragment.getViewModel().fetchData() }
            }
            12 -> {
                val buttonData = value as ButtonData?
                val locationDeliveryInstructionBottomSheet = target as LocationDeliveryInstructionBottomSheet
                // Nothing happens while the save button is unlocked.
                if (!locationDeliveryInstructionBottomSheet.isSaveButtonLocked) {
                    // Only the first InstructionsV4Data among the sheet's snippets is inspected.
                    // Without one, both the voice and checkbox collections are empty.
                    val instructionsV4Data = locationDeliveryInstructionBottomSheet.bottomSheetData?.items?.let {
                        it.map { it.snippetData }.filterIsInstance(InstructionsV4Data::class.java).firstOrNull()
                    }
                    // Voice notes and checkboxes are pulled out of that snippet's items by type.
                    // Items of any other type are ignored.
                    val voiceItems = instructionsV4Data?.items?.map { it.data }
                        ?.filterIsInstance<LocationAudioData>() ?: emptySet<LocationAudioData>()
                    val checkBoxItems = instructionsV4Data?.items?.map { it.data }
                        ?.filterIsInstance<ImageTextCheckBox3Data>()?.mapNotNull {
                            it.checkBoxData
                        } ?: emptySet<CheckBoxData>()
                    // Without an uploaded voice note or a checked instruction the save button stays disabled
                    if (!voiceItems.any { !it.uploadUrl.isNullOrEmpty() } &&
                        !checkBoxItems.any { it.isChecked == true }) {
                        // When neither condition holds, the save button is made unclickable and
                        // given the grey rounded background.
                        locationDeliveryInstructionBottomSheet.isSaveButtonLocked = false

                        locationDeliveryInstructionBottomSheet.getSaveButton().isEnabled = false
                        locationDeliveryInstructionBottomSheet.getSaveButton().isClickable = false
                        ViewUtils.setRoundedBackground(
                            ResourceUtils.getDimension(R.dimen.sushi_corner_radius),
                            ContextCompat.getColor(locationDeliveryInstructionBottomSheet.getSaveButton().context, R.color.sushi_grey_500),
                            locationDeliveryInstructionBottomSheet.getSaveButton()
                        )
                        // Returns from onChanged as a whole, skipping enableSaveButton.
                        return
                    }
                    // Reached when at least one voice note has a non-empty uploadUrl or at least
                    // one checkbox is checked.
                    locationDeliveryInstructionBottomSheet.enableSaveButton()
                }
            }
            13 -> {
                val it = value as Event
                val userAddressesActivity = target as UserAddressesActivity
                // Any event reloads the address list; the payload is not read.
                userAddressesActivity.refreshAddresses()
            }
            14 -> {
                val it = value as AddressTag?
                val addressTagViewHolder = target as AddressTagViewHolder
                // The indicator is visible only when this holder's own tag equals the emitted tag.
                // A holder with no tag stays hidden.
                addressTagViewHolder.selectionIndicator.visibility =
                    if (addressTagViewHolder.addressTagWithSelection?.addressTag?.equals(it) == true) View.VISIBLE
                    else View.GONE
            }
            15 -> {
                val it = value as Boolean?
                val animatedTagViewHolder = target as AnimatedTagViewHolder
                // Only true shows the view and plays the entry animation; false and null hide it
                // without animating.
                if (it == true) {
                    animatedTagViewHolder.animatedView.visibility = View.VISIBLE
                    AnimationUtility.animateIn(animatedTagViewHolder.animatedView)
                } else {
                    animatedTagViewHolder.animatedView.visibility = View.GONE
                }
            }
            16 -> {
                val it = value as NitroOverlayData?
                val mediaPreviewActivity = target as MediaPreviewActivity
                // Makes the overlay visible and fills it from the view model's current
                // overlayData. The emitted value itself is not read.
                mediaPreviewActivity.binding.overlay.let { b ->
                    b.visibility=View.VISIBLE
                    b.setItem(mediaPreviewActivity.viewModel.overlayData.value) }
            }
            17 -> {
                val it = value as ActionItemData?
                val writeReviewFragment = target as WriteReviewFragment
                // Passes the possibly null action straight to the fragment, which decides what a
                // null action means.
                writeReviewFragment.handleActionItem(it)
            }
            18 -> {
                val it = value as Boolean?
                val chooserestaurantactivity = target as ChooseRestaurantActivity
                // The loader shows only for true; false and null hide it.
                chooserestaurantactivity.binding.progressButton.showLoader(it == true)
            }
            19 -> {
                val it = value as Resource<*>
                val obpBaseFragment = target as ObpBaseFragment
                when(it.status){
                    Resource.Status.SUCCESS->{
                        // On success the data is read as a list, and a null list schedules
                        // nothing.
                        val restaurantList=it.data as List<*>?
                        restaurantList?.let {
                            (obpBaseFragment.handlerLazy.value as Handler).postDelayed(DelayedListRunnable(11, obpBaseFragment, it), 700)
                        }
                    }
                    // The loading state needs no change on this screen.
                    Resource.Status.LOADING->{

                    }
                    Resource.Status.ERROR->{
                        obpBaseFragment.noContentView?.visibility=View.VISIBLE
                        // The empty view type is 1 when the network is available and 0 otherwise.
                        // pageContext must be non-null at this point, or the !! throws.
                        obpBaseFragment.noContentView?.setNoContentViewType(obpBaseFragment.pageContext!!.let { if (NetworkUtils.isNetworkAvailable()) 1 else 0 })
                        // Retry taps are sent back to the fragment through RetryClickListener.
                        obpBaseFragment.noContentView?.setOnRefreshClickListener(RetryClickListener(obpBaseFragment, 2))
                    }
                    else -> {}
                }
            }
            20 -> {
                val it = value as Int?
                val audiofab = target as AudioFab
                // A non-null status is required; a null emission throws at the !!.
                val mediaPlayerStatus = it!!
                audiofab.mediaPlayerStatus = mediaPlayerStatus
                // The click listener is reattached on each emission, bound to this fab.
                audiofab.viewHolder?.container?.setOnClickListener(ViewClickListener(audiofab, 25))
                audiofab.viewHolder?.icon?.let { _ ->
                    audiofab.viewHolder?.icon?.apply {
                        visibility = View.VISIBLE
                        // Status 1 shows the pause glyph; every other status shows play.
                        text = if (mediaPlayerStatus == 1) {
                            context.getString(R.string.icon_font_mer_pause)
                        } else {
                            context.getString(R.string.icon_font_play)
                        }
                        this.textSize =
                            ViewUtils.getDimension(R.dimen.sushi_spacing_micro, context)
                        this.setTextColor(context.resources.getColor(R.color.sushi_blue_500))
                        // This call comes after the textSize assignment above, so the icon ends up
                        // at iconTextSize in dip.
                        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, audiofab.iconTextSize)
                    }
                }
                audiofab.viewHolder?.label?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, audiofab.labelTextSize)
                // The label is hidden for statuses -1 and 99 and shown for every other status.
                when (mediaPlayerStatus) {
                    -1,
                    99 -> {
                        audiofab.viewHolder?.label?.visibility = View.GONE
                    }
                    else -> {
                        audiofab.viewHolder?.label?.visibility = View.VISIBLE
                    }
                }
                audiofab.viewHolder?.container?.let {
                    val backgroundColor = it.context.resources.getColor(R.color.sushi_white)
                    val cornerRadius = ViewUtils.getDimension(R.dimen.sushi_large_capsule_tag_corner_radius, audiofab.context)
                    val borderColor = it.context.resources.getColor(R.color.sushi_blue_500)
                    // The border width falls back to 0 when the container has no context.
                    val borderWidth = it.context?.let { ctx -> ViewUtils.getDimension(R.dimen.dimen_point_five, ctx) } ?: 0f
                    // Paints the fab itself as a white capsule with a blue border, using values
                    // read from the container's resources.
                    ViewUtils.setRoundedBackground(
                        audiofab,
                        backgroundColor,
                        cornerRadius,
                        borderColor,
                        borderWidth
                    )
                }
            }

            21 -> {
                val it = value as Event
                val giftCardClaimFragment = target as GiftCardClaimFragment
                // Refreshes only while the fragment is attached and its activity is alive. A
                // payload that is not GenericRefreshData is passed to refresh as null.
                val fragment = giftCardClaimFragment.isAdded().let{if(it) giftCardClaimFragment else null}
                if(fragment!=null) {
                    val activity = fragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        giftCardClaimFragment.viewModelLazy.value.refresh(
                            it.payload as? GenericRefreshData
                        )
                    }
                }
            }
            22->{
                val it=value as Event
                val zomatoMoneyIntroPageFragment=target as ZomatoMoneyIntroPageFragment
                // Asks the page listener for a forced refresh, passing the payload as refresh data
                // or null. Nothing happens when no listener is set.
                zomatoMoneyIntroPageFragment.pageListener?.refreshPage(true,it.payload as? GenericRefreshData)
            }
            23->{
                val it=value as ActionItemData?
                val ZWalletDashboardFragment=(target as ZWalletDashboardFragment).isAdded().takeIf { it }?.let{target}
                if(ZWalletDashboardFragment!=null) {
                    val activity = ZWalletDashboardFragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            WalletActionUtils.handleAction(activity, it)
                    }
                }
            }
            24->{
                val it=value as ZMoneyBottomSheetPageData.BottomContainer?
                val ZMoneyBottomSheet=target as ZMoneyBottomSheet
                // Without a button to post to, the container is hidden as well
                (it?.let{
                    // A container value shows the bottom container, sets base-spacing top padding
                    // and binds its button data to the action button.
                    ZMoneyBottomSheet.bottomContainer?.visibility=View.VISIBLE
                    ViewUtils.setVerticalPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),0,ZMoneyBottomSheet.bottomContainer)
                    ZMoneyBottomSheet.actionButton?.let { button -> button.setButtonData(it.buttonData) }

                    // The runnable is posted to the button's queue, so it runs after the button
                    // has been laid out with the new data.
                    ZMoneyBottomSheet.actionButton?.post(ViewPostRunnable(ZMoneyBottomSheet, 10))
                })?:run{
                    // Reached for a null container, and also when actionButton is missing, because
                    // post then yields null.
                    ZMoneyBottomSheet.bottomContainer?.visibility=View.GONE
                }
            }
            25->{
                val it=value as Float?
                val ADCBTouchPointsActivity=target as ADCBTouchPointsActivity
                var data = HashMap<String, String?>()
                // The emitted float is stored as a string under "touchpoint"; a null value is
                // stored as "null".
                data["touchpoint"] = it.toString()
                var intent = Intent()
                intent.putExtra("extra_eligibility_info",data)
                // Returns RESULT_OK with the map under "extra_eligibility_info" and then closes
                // the activity, so the caller gets the result in its activity-result callback.
                ADCBTouchPointsActivity.setResult(Activity.RESULT_OK, intent)
                ADCBTouchPointsActivity.finish()
            }
            26->{
                val it= value as String?
                val MultipleEligibleFragment=target as MultipleEligibleFragment
                // Shows a short toast with the emitted text, but only when the text is non-null
                // and the activity is alive.
                it?.let{
                    val activity = MultipleEligibleFragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        Toast.makeText(MultipleEligibleFragment.activity, it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            27->{
                val it=value as Boolean?
                val TopUpWalletActivity=target as TopUpWalletActivity

                    // A true value triggers one default-payment-method fetch with a request whose
                    // second argument is "1".
                    if(it==true){
                        val postData = DefaultPaymentMethodRequest(null, "1")
                        TopUpWalletActivity.paymentsFunctions.fetchDefaultPaymentMethod(DefaultPaymentMethodCallback(TopUpWalletActivity),postData)
                        // The flag is reset to false right after the fetch starts, so the same
                        // request is not issued again until the flag is set to true once more.
                        TopUpWalletActivity.viewModel.shouldFetchDefaultMethod.value=false
                    }

            }
            28 -> {
                val it=value as? Boolean
                val BankTransferVerificationActivity=target as BankTransferVerificationActivity
                // The instructions container is visible only for true; false, null and non-Boolean
                // values hide it. Nothing changes if the view is not found.
                val verificationInstructionsContainer = BankTransferVerificationActivity.findViewById<FrameLayout>(R.id.renamedtransfer_instruction_fragment_container)
                verificationInstructionsContainer?.visibility = if (it == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            }



            else -> {
                // Any value that is not an Int becomes null and matches no case.
                val it=value as? Int
                val UPIVerificationActivity=target as UPIVerificationActivity
                        when (it) {
                            // Statuses 0 and 1 both hand off to onVerificationResult.
                            0,
                            1 -> {
                               UPIVerificationActivity.onVerificationResult()
                            }

                            2 -> {
                                // Status 2 shows the progress view; every other status leaves the
                                // screen unchanged.
                                UPIVerificationActivity.findViewById<View>(R.id.renamedprogress_view).visibility = View.VISIBLE
                            }
                        }

            }
        }
    }
}
