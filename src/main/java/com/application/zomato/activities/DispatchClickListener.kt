/*
 * Routes one View click to one of many unrelated UI handlers, chosen by the integer kind fixed at
 * construction. Each instance carries three untyped slots, owner, payload and extra, whose real
 * types depend on kind and are recovered by casts inside onClick, so a mismatched kind and
 * arguments only fails with a ClassCastException when the view is clicked. Most branches forward
 * the click to a listener, interaction or handler reached through one of the slots, then report
 * the click to a tracking provider unless the clicked data disables click tracking. The listener
 * keeps no mutable state of its own, so one instance can serve repeated clicks, although some
 * branches change the objects they receive. Kinds 0 to 28 each have a branch, and any other value
 * runs the last branch.
 */
package com.application.zomato.activities

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.camera.core.impl.K
import com.application.zomato.appicon.AppIconController
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalSnippetInteraction
import com.calvizo.calvizoCommonsKit.ui.popup.CalvizoDialogFragment
import com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery.CartDeliveryInstructionView
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalSnippetType2View
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.CrystalSnippetDataType6
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.CrystalSnippetType6Host
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.IconDataWithHighlight
import com.daldelia.blinkitanalytics.AnalyticsManager
import com.daldelia.blinkitanalytics.base.init.AnalyticsConfig
import com.daldelia.blinkitanalytics.events.core.AnalyticsEvent2
import com.library.zomato.ordering.bookmarks.BookmarkTrackingHelper
import com.library.zomato.ordering.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.library.zomato.ordering.data.OnTimeOrFree
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.viewholders.OrderItemHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartButtonViewHolder
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.library.zomato.ordering.searchv14.tracking.SearchTrackingHelper
import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.android.zcommons.aerobar.AeroBarActionListener
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarItemView
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.android.zcommons.popups.BaseAlertPopupUtils
import com.zomato.android.zcommons.popups.CustomAlertPopupData
import com.zomato.android.zcommons.popups.CustomAlertPopupHelper
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.ScratchCardGameSnippet
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.ScrollTouchListener
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.renderers.AutoSuggestionGenericRenderer
import com.zomato.android.zcommons.search.viewholders.AutoSuggestGenericViewHolder
import com.zomato.android.zcommons.search.viewholders.MultilineHolder
import com.zomato.android.zcommons.search.viewholders.RecommendedSearchHolder
import com.zomato.android.zcommons.tabbed.location.BaseLocationFragment
import com.zomato.android.zcommons.utils.GlowAnimationUtils
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleSnippet
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.StringHelper
import com.zomato.crystal.view.CrystalMapView
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.library.locations.fragment.LocationFragment
import com.zomato.library.locations.newuser.ui.fragments.NewUserLocationFragment
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.state.NoLocationFoundState
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.library.locations.search.recyclerview.LocationItemViewHolder
import com.zomato.library.locations.search.recyclerview.viewmodel.TopSearchSnippetV2ViewModel
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResDiningViewHolder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.AssetPosition
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionHolder
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.ClickActionHandler
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.RecyclerActionHandler
import com.zomato.ui.lib.data.action.AddAddressActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetType6View
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetType37Host
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * A single OnClickListener that bundles many small click handlers. Callers pick the handler by
 * passing a kind together with the objects that handler expects in owner, payload and extra.
 */
class DispatchClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 match their own branch, and every other value,
     * including negatives, falls to the type 37 right-button branch.
     */
    val kind: Int
    /**
     * Usually the view, holder, fragment or controller whose listener receives the click. For
     * kinds 6, 7, 8, 10, 13, 22, 23, 26 and 28 it holds data or a view model instead, and for kind
     * 17 it holds a Dialog.
     */
    val owner: Any?
    val payload: Any?
    val extra: Any?

    constructor(owner: Any?, kind: Int, payload: Any?, extra: Any?) {
        // The arguments are stored exactly as given, with no checks. Their types are only verified
        // by the casts in onClick, at click time.
        this.kind = kind
        this.owner = owner
        this.payload = payload
        this.extra = extra
    }

    /**
     * Fixes kind 18. Note the swap: transitionName goes into payload and the bubble data into
     * extra, which is the order the kind 18 branch reads them back in.
     */
    constructor(
        owner: ImageBubbleSnippet,
        imageBubbleData: ImageBubbleDataInterface,
        transitionName: String
    ) : this(owner, 18, transitionName, imageBubbleData)

    /**
     * The clicked view is read only by kind 2, which uses it for the click_source analytics value.
     * Every other branch ignores it, so passing null is harmless for them.
     */
    override fun onClick(view: View?) {
        // kind picks which of the bundled click handlers runs
        when (this.kind) {
            0 -> {
                // Opens the web page with the title from extra and the URL from payload. Both
                // casts are nullable, so a missing title or URL is passed through as null rather
                // than failing here.
                val aboutUsActivity = this.owner as AboutUsActivity
                val title = this.extra as String?
                val url = this.payload as String?
                aboutUsActivity.startActivity(WebViewActivity.newIntent(aboutUsActivity, title, url))
            }
            1 -> {
                val appIconController = this.owner as AppIconController
                val buttonData = this.extra as ButtonData
                // This button is wired to the alert's negativeAction, so the controller's listener
                // sees the same callback it would get for the alert's negative choice.
                appIconController.clickListener.onAlertActionClicked((this.payload as AlertData).negativeAction)
                // Tracking goes through AtomicInitializer.provider here, and nothing is tracked
                // when that provider is not set.
                if (!buttonData.disableClickTracking()) {
                    val provider = AtomicInitializer.provider
                    if (provider != null) {
                        provider.getTrackingProvider().trackClick(buttonData)
                    }
                }
            }
            2 -> {
                val calvizoDialogFragment = this.owner as CalvizoDialogFragment
                val data = this.payload as ClickActionHolder
                val dialog = calvizoDialogFragment.dialog
                // The dialog is dismissed before its click action is dispatched, so the action
                // runs with the popup already closing. A fragment with no dialog skips the
                // dismiss.
                if (dialog != null) {
                    dialog.dismiss()
                }
                val clickAction = data.clickAction
                if (clickAction != null) {
                    // An interaction passed in extra takes precedence. The fragment's own
                    // onClickAction is the fallback, and it needs both that callback and an
                    // attached context; without them the action is silently dropped.
                    val dismissListener = this.extra as CrystalSnippetInteraction?
                    if (dismissListener != null) {
                        dismissListener.handleClickActionEvent(clickAction)
                    } else {
                        val onClickAction = calvizoDialogFragment.onClickAction
                        if (onClickAction != null) {
                            val context = calvizoDialogFragment.context
                            if (context != null) {
                                onClickAction.invoke(context, clickAction)
                            }
                        }
                    }
                }
                // click_source is the text of the clicked ZButton. For any other view, or for a
                // null view or null text, it falls back to the literal "#-NA".
                val map = hashMapOf(
                    Pair("event_name", "Generic Dialog Clicked"),
                    Pair(
                        "click_source",
                        ((view as? ZButton)?.text?.toString()) ?: "#-NA"
                    )
                )
                // Any exception thrown while sending the event is caught and handed to the
                // exception logger, so analytics cannot break the click. With no logger
                // configured, the exception is simply swallowed.
                try {
                    // event_name is always put into the map above, so this null check always
                    // passes and the event is always sent.
                    val obj = map["event_name"]
                    if (obj != null) {
                        AnalyticsManager.trackEvent(AnalyticsEvent2(obj, map))
                    }
                } catch (th: Exception) {
                    AnalyticsConfig.exceptionLogger?.logException(th)
                }
            }
            3 -> {
                val instructionView = this.owner as CartDeliveryInstructionView
                val buttonData = this.extra as ButtonData
                val interaction = instructionView.interaction
                if (interaction != null) {
                    // The payload is cast only when an interaction exists. The handler gets the
                    // instruction data plus the top-right button's clickAction, which is null when
                    // there is no top-right button.
                    val data2 = this.payload as CartDeliveryInstructionData
                    val topRightButton = data2.topRightButton
                    interaction.onCartDeliveryInstructionButtonClicked(
                        data2,
                        topRightButton?.clickAction
                    )
                }
                instructionView.binding.instructionsContainer?.childCount
                if (!buttonData.disableClickTracking()) {
                    // The ButtonData from extra is the one tracked, which is not necessarily the
                    // instruction's top-right button. Tracking is skipped when no atomic provider
                    // is registered.
                    val provider = AtomicLibProviderHolder.atomicLibProvider
                    if (provider != null) {
                        provider.getTrackingProvider().trackClick(buttonData)
                    }
                }
            }
            4 -> {
                val type2View2 = this.owner as CrystalSnippetType2View
                val type2Data2 = this.payload as CrystalSnippetDataType2
                val toggleButton = this.extra as ToggleButtonData
                val crystalSnippetInteraction2 = type2View2.interaction
                if (crystalSnippetInteraction2 != null) {
                    // The interaction is told the middle button was pressed and receives the whole
                    // type 2 data. The toggle data in extra is used only for tracking.
                    crystalSnippetInteraction2.onCrystalSnippetType2MidButtonClicked(type2Data2)
                }
                if (!toggleButton.disableClickTracking()) {
                    val provider = AtomicLibProviderHolder.atomicLibProvider
                    if (provider != null) {
                        provider.getTrackingProvider().trackClick(toggleButton)
                    }
                }
            }
            5 -> {
                val host = this.owner as CrystalSnippetType6Host
                val clickData = this.payload as IconData
                val type6Data = this.extra as CrystalSnippetDataType6
                // The right item's click action and the full type 6 data go to the host's
                // listener. With no listener nothing is dispatched, but the icon is still tracked
                // below.
                host.listener?.onCrystalSnippetType6RightItemClicked(
                    clickData.clickAction,
                    type6Data
                )
                if (!clickData.disableClickTracking()) {
                    val provider = AtomicLibProviderHolder.atomicLibProvider
                    if (provider != null) {
                        provider.getTrackingProvider().trackClick(clickData)
                    }
                }
            }
            6 -> {
                val bottomSheetBookmarkCollectionAction =
                    this.payload as BottomSheetBookmarkCollectionAction
                val actionItemData = this.extra as ActionItemData
                // The ButtonData for tracking is carried in owner for this kind. It is tracked
                // before anything else happens.
                BookmarkTrackingHelper.trackButtonClick(this.owner as ButtonData)
                // The keyboard is hidden only when the sheet has a view, and this happens before
                // the action is handled.
                bottomSheetBookmarkCollectionAction.view?.let {
                    KeyboardHelper.hideKeyboard(bottomSheetBookmarkCollectionAction.context, it)
                }
                bottomSheetBookmarkCollectionAction.handleClickAction(actionItemData)
            }
            7 -> {
                val itemViewHolder = this.payload as OrderItemHeaderViewHolder
                val orderItem = this.extra as OrderItem
                // With no menu item, nothing happens at all: no callback and no tracking.
                val menuItemData = this.owner as MenuItemData?
                menuItemData?.let {
                    itemViewHolder.listener.onIndividualItemCardTapped(it, orderItem)
                }
            }
            8 -> {
                val bottomContainer = this.owner as OnTimeOrFree.BottomContainer
                val cartButtonViewHolder = this.payload as CartButtonViewHolder
                val clickAction2 = this.extra as ActionItemData
                // A "tap" event is tracked for the bottom container before the click action
                // reaches the holder's listener.
                UiKitTracker.trackingProvider.trackEvent(bottomContainer, "tap")
                cartButtonViewHolder.listener.onBottomContainerClicked(clickAction2)
            }
            9 -> {
                val aeroBarItemView = this.owner as AeroBarItemView
                val aeroBarData = this.payload as AeroBarData
                val clickInterceptor = aeroBarItemView.clickInterceptor
                // An interceptor gets first refusal: when it returns true, the bar's own handling
                // is skipped. Without an interceptor, the click is always handled with the
                // listener from extra.
                if (clickInterceptor == null || !clickInterceptor.interceptClick(aeroBarData)) {
                    aeroBarItemView.handleClick(this.extra as AeroBarActionListener, aeroBarData)
                }
            }
            10 -> {
                val item = this.payload as CustomAlertPopupHelper
                val customAlertPopupData = this.owner as CustomAlertPopupData
                val activityRef = this.extra as WeakReference<*>
                val actionButton = customAlertPopupData.actionButton
                if (actionButton != null) {
                    val clickAction3 = actionButton.clickAction
                    if (clickAction3 != null) {
                        // Only the "custom_alert" type is shown here, and only when its actionData
                        // really is AlertData; any other data makes this a no-op. Every other
                        // action type goes to the handler registered under the helper's sourceKey.
                        if (clickAction3.actionType == "custom_alert") {
                            val actionData = clickAction3.actionData
                            val alertData = actionData as? AlertData
                            if (alertData != null) {
                                val sourceKey = item.sourceKey
                                val context2 = item.containerView.context
                                BaseAlertPopupUtils.showAlert(
                                    sourceKey,
                                    context2,
                                    activityRef.get() as Activity?,
                                    alertData,
                                    null
                                )
                            }
                        } else {
                            // When no handler is registered for the sourceKey, the action is
                            // ignored, but tracking and dismissal below still run.
                            ClickActionHandlerRegistry.getHandler(item.sourceKey)?.let {
                                it.handleClickAction(
                                    clickAction3, activityRef.get() as Activity?,
                                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                                )
                            }
                        }
                    }
                }
                // The click is tracked and the dismiss listener is notified whatever happened
                // above, even when actionButton was null.
                val provider = AtomicLibProviderHolder.atomicLibProvider
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(
                        customAlertPopupData.actionButton
                    )
                }
                item.dismissListener?.onDismiss()
            }
            11 -> {
                val scratchCardFragment = this.owner as ReferralScratchCardFragment
                val buttonData = this.payload as ButtonData?
                val clickAction = this.extra as ActionItemData?
                if (scratchCardFragment.isAdded && (scratchCardFragment.activity?.let { !it.isFinishing && !it.isDestroyed }) == true) {
                    scratchCardFragment.handleActionItem(
                        clickAction, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null
                    )
                }
                // Stores the first tracking entry's commonPayload, converted to a string, on the
                // fragment.
                scratchCardFragment.commonPayload = buttonData?.trackingDataList?.get(0)?.commonPayload.toString()
                val provider = AtomicLibProviderHolder.atomicLibProvider
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(buttonData)
                }
            }
            12 -> {
                val gameSnippet = this.owner as ScratchCardGameSnippet
                val viewRef = this.payload as Ref.ObjectRef<*>
                val assetPosition = this.extra as AssetPosition
                val scrollView = gameSnippet.scrollView
                if (scrollView != null) {
                    // Scrolls so the tapped view's left edge sits two item spacings from the
                    // start. For example, x = 500.4 and itemSpacing = 16 give 500 − 32 = 468.
                    scrollView.smoothScrollTo(
                        (viewRef.element as View).x.roundToInt() - ScratchCardGameSnippet.itemSpacing * 2,
                        0
                    )
                }
                val scrollView2 = gameSnippet.scrollView
                // A new ScrollTouchListener replaces whatever touch listener the scroll view had,
                // once the scroll has been requested.
                scrollView2?.setOnTouchListener(ScrollTouchListener())
                val handler = gameSnippet.handler
                // Posts a K built from the snippet, the number 28, the asset position and the view
                // reference, to run 100 ms later. Nothing is posted when the snippet has no
                // handler.
                handler?.postDelayed(K(gameSnippet, 28, assetPosition, viewRef), 100L)
            }
            13 -> {
                val autoSuggestGenericViewHolder = this.payload as AutoSuggestGenericViewHolder
                val content = this.extra as AutoSuggestionGenericRenderer.Data
                val actionItemData = this.owner as ActionItemData?
                val deeplinkActionData = actionItemData?.actionData as? DeeplinkActionData
                // An empty URL is treated the same as no URL, so it falls through to the action
                // path below.
                val url = deeplinkActionData?.url?.takeIf { it.isNotEmpty() }
                // a deeplink is only handled here when a communicator is attached
                var handled = false
                if (url != null) {
                    // The URL goes to onDeeplinkClicked together with the deeplink's
                    // postbackParams and the suggestion's secondary click actions.
                    val communicator = autoSuggestGenericViewHolder.communicator
                    if (communicator != null) {
                        content.data.recentSearchData
                        val secondaryClickActions = content.data.secondaryClickActions
                        val postbackParams = (actionItemData?.actionData as? DeeplinkActionData)?.postbackParams
                        communicator.onDeeplinkClicked(url, postbackParams, secondaryClickActions)
                        handled = true
                    }
                }
                // Fallback order: the owner's action when present, otherwise the right button's
                // clickAction. Both need a communicator, so with no communicator the click does
                // nothing beyond the glow bookkeeping below.
                if (!handled) {
                    if (actionItemData != null) {
                        autoSuggestGenericViewHolder.communicator?.onActionClicked(actionItemData)
                    } else {
                        val rightButton = content.data.rightButton
                        if (rightButton != null) {
                            val secondaryAction = rightButton.clickAction
                            if (secondaryAction != null) {
                                autoSuggestGenericViewHolder.communicator?.onActionClicked(secondaryAction)
                            }
                        }
                    }
                }
                // The tap time is stored under "as_page_cta" and the glow animation is cancelled
                // on every click, whichever path handled it.
                BasePreferencesManager.putLong("as_page_cta", System.currentTimeMillis())
                GlowAnimationUtils.onCtaTapped("as_page_cta")
                autoSuggestGenericViewHolder.glowAnimator?.cancel()
                val glowStartTime = autoSuggestGenericViewHolder.glowStartTime
                // A zero start time means no glow was started. A GlowTap event is sent only when a
                // glow did start and the tap falls inside GlowAnimationUtils' glow window.
                if (glowStartTime != 0L && GlowAnimationUtils.isWithinGlowWindow(glowStartTime)) {
                    GlowAnimationUtils.trackGlowEvent(
                        "GlowTap",
                        "as_page_cta",
                        content.data.subText?.text,
                        GlowAnimationUtils.glowCount.toString(),
                        GlowAnimationUtils.glowTapCount.toString()
                    )
                }
            }
            14 -> {
                val multilineHolder = this.owner as MultilineHolder
                val multilineData = this.payload as AutoSuggestData.MultilineActionButton
                val clickAction5 = multilineData.clickAction
                val url2 = (clickAction5?.actionData as? DeeplinkActionData)?.url
                val sanitizedUrl = StringHelper.nonNullString(url2)
                // A null or empty URL becomes null, and then this kind does nothing at all, not
                // even tracking.
                val str2: String? = if (sanitizedUrl.isEmpty()) null else sanitizedUrl
                if (str2 != null) {
                    val trackingButton = this.extra as AutoSuggestData.MultilineActionButton
                    // Each tracking entry on the button takes the commonPayload of the holder's
                    // entry whose tableName matches ignoring case, so "Search" matches "search".
                    // Entries with no tableName, or with no match, keep their own payload.
                    trackingButton.trackingDataList?.forEach { trackingData ->
                        val tableName = trackingData.tableName
                        val commonPayload = multilineHolder.rendererData.autoSuggestData.trackingData
                            ?.trackingDataList?.firstOrNull {
                                tableName != null && it.tableName.equals(tableName, ignoreCase = true)
                            }?.commonPayload
                        if (commonPayload != null) {
                            trackingData.commonPayload = commonPayload
                        }
                    }
                    // The click is tracked after the payloads are merged, so the tracked data
                    // carries the copied payloads.
                    val trackingProvider = AtomicInitializer.provider?.getTrackingProvider()
                    if (trackingProvider != null) {
                        trackingProvider.trackClick(trackingButton)
                    }
                    val communicator = multilineHolder.communicator
                    if (communicator != null) {
                        multilineHolder.autoSuggestData?.recentSearchData
                        val secondaryClickActions = multilineHolder.autoSuggestData?.secondaryClickActions
                        val postbackParams =
                            (multilineData.clickAction?.actionData as? DeeplinkActionData)?.postbackParams
                        // The deeplink is sent with the clean URL, the deeplink's postbackParams
                        // and the suggestion's secondary click actions.
                        communicator.onDeeplinkClicked(str2, postbackParams, secondaryClickActions)
                    }
                }
            }
            15 -> {
                val recommendedSearchHolder = this.owner as RecommendedSearchHolder
                val recommendedSearchDataItem = this.payload as AutoSuggestData.RecommendedSearchDataItem
                val listener = recommendedSearchHolder.listener
                if (listener != null) {
                    // The listener must be an AutoSuggestionV14Fragment, because the cast is
                    // unconditional.
                    val fragment = listener as AutoSuggestionV14Fragment
                    val query = recommendedSearchDataItem.clickAction?.actionData as? String
                    // The query is the click action's actionData read as a String. A missing,
                    // non-string or empty query skips everything, including tracking.
                    if (query != null && query.length != 0) {
                        KeyboardHelper.hideKeyboard(fragment.activity)
                        fragment.onDeeplinkClicked(query, null, null)
                        val triggerSource = fragment.viewModel?.triggerSource
                        val recentSearchData = recommendedSearchDataItem.recentSearchData
                        // Tracks using the fragment's trigger source and the first entry of the
                        // recent search's tracking list.
                        SearchTrackingHelper.trackRecommendedSearchClick(
                            triggerSource,
                            recentSearchData?.trackingDataList?.get(0)
                        )
                    }
                }
            }
            16 -> {
                val fragment2 = this.owner as BaseLocationFragment
                val iconData = this.payload as IconData
                val clickAction = this.extra as ActionItemData
                val provider = AtomicLibProviderHolder.atomicLibProvider
                if (provider != null) {
                    // The icon click is tracked before the action is handled. Kinds 20 and 21 do
                    // the same for the dining and standard location fragments.
                    provider.getTrackingProvider().trackClick(iconData)
                }
                fragment2.handleActionItem(clickAction)
            }
            17 -> {
                val dialog2 = this.owner as Dialog
                val chatFragment = this.payload as ChatMainWindowFragment
                val baseBubbleData = this.extra as BaseBubbleData
                // The dialog is dismissed only if it is still showing. The bubble action reaches
                // the chat fragment either way.
                if (dialog2.isShowing) {
                    dialog2.dismiss()
                }
                chatFragment.handleBubbleAction(baseBubbleData)
            }
            18 -> {
                val imageBubbleSnippet = this.owner as ImageBubbleSnippet
                val imageBubbleData = this.extra as ImageBubbleDataInterface
                val transitionName = this.payload as String
                // The snippet's imageView and the transition name from payload go to the
                // interaction along with the bubble data. With no interaction the click is
                // ignored.
                imageBubbleSnippet.interaction?.onImageClicked(
                    imageBubbleData,
                    imageBubbleSnippet.imageView,
                    transitionName
                )
            }
            19 -> {
                val crystalMapView = this.owner as CrystalMapView
                val actionItemData = this.payload as ActionItemData
                val buttonData = this.extra as ButtonData
                // The map view's interaction handles the action first, then the button is tracked
                // unless it disables tracking.
                crystalMapView.interaction?.onActionClicked(actionItemData)
                if (!buttonData.disableClickTracking()) {
                    val provider = AtomicLibProviderHolder.atomicLibProvider
                    if (provider != null) {
                        provider.getTrackingProvider().trackClick(buttonData)
                    }
                }
            }
            20 -> {
                // The owner is typed as the base class so the base handleActionItem is the one
                // called.
                val diningLocationFragment: BaseLocationFragment = this.owner as DiningLocationFragment
                val iconData = this.payload as IconData
                val clickAction = this.extra as ActionItemData
                val provider = AtomicLibProviderHolder.atomicLibProvider
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(iconData)
                }
                diningLocationFragment.handleActionItem(clickAction)
            }
            21 -> {
                // Typed as the base class for the same reason as kind 20.
                val locationFragment: BaseLocationFragment = this.owner as LocationFragment
                val iconData = this.payload as IconData
                val clickAction = this.extra as ActionItemData
                val provider = AtomicLibProviderHolder.atomicLibProvider
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(iconData)
                }
                locationFragment.handleActionItem(clickAction)
            }
            22 -> {
                val newUserLocationFragment = this.payload as NewUserLocationFragment
                val clickActionHandler = this.extra as ClickActionHandler
                val noLocationFoundState = this.owner as NoLocationFoundState
                val button = noLocationFoundState.button
                if (button != null) {
                    val clickAction7 = button.clickAction
                    if (clickAction7 != null) {
                        // The button's action runs only when both the button and its action exist.
                        // The button-click tracking below runs regardless, even with a null
                        // button.
                        clickActionHandler.handleClickAction(clickAction7)
                    }
                }
                val tracker = newUserLocationFragment.tracker
                val initConfig = newUserLocationFragment.initConfig
                val viewModel = newUserLocationFragment.viewModel
                // The tracker receives the fragment's init config and the view model's current
                // latLng, read at click time.
                val latLng = viewModel.getLocationData().latLng
                tracker.trackButtonClicked(noLocationFoundState.button, initConfig, latLng)
            }
            23 -> {
                val topSnippetViewModel = this.owner as TopSearchSnippetV2ViewModel
                val locationItemViewHolder = this.payload as LocationItemViewHolder
                val clickAction = topSnippetViewModel.snippet?.clickAction
                val type = clickAction?.actionType
                // There are three paths by action type. "use_current_location" notifies the
                // holder's listener with the source "search". "add_address" first fills in the
                // address form data. Any other type is dispatched unchanged.
                if (type == "use_current_location") {
                    locationItemViewHolder.listener?.onUseCurrentLocationClicked("search")
                } else {
                    val holder = this.extra as View
                    if (type == "add_address") {
                        val actionData = clickAction?.actionData as? AddAddressActionData
                        if (actionData != null) {
                            // The source comes from the listener's address form source and is null
                            // when there is no listener. The request code is set to 12312.
                            actionData.source = locationItemViewHolder.listener?.getAddressFormSource()?.source
                            actionData.activityRequestCode = 12312
                        }
                        // fails when the commons communicator was never initialised
                        if (!com.google.common.base.a_2.hasCommunicator()) {
                            Intrinsics.throwUninitializedPropertyAccessException("communicator")
                        }
                        // The registry is queried under the fixed key "Zomato". The activity is
                        // resolved from the context of the view in extra, and nothing runs when no
                        // handler is registered.
                        val handler = ClickActionHandlerRegistry.getHandler("Zomato")
                        if (handler != null) {
                            handler.handleClickAction(
                                topSnippetViewModel.snippet?.clickAction,
                                ContextActivityUtils.getActivity(holder.context)
                            )
                        }
                    } else {
                        if (!com.google.common.base.a_2.hasCommunicator()) {
                            Intrinsics.throwUninitializedPropertyAccessException("communicator")
                        }
                        val handler = ClickActionHandlerRegistry.getHandler("Zomato")
                        if (handler != null) {
                            handler.handleClickAction(
                                topSnippetViewModel.snippet?.clickAction,
                                ContextActivityUtils.getActivity(holder.context)
                            )
                        }
                    }
                }
            }
            24 -> {
                val resDiningViewHolder = this.owner as ResDiningViewHolder
                val actionItemData = this.payload as ActionItemData
                val buttonData8 = this.extra as ButtonData
                // The action item goes to the holder's action listener with false as its second
                // argument. The button from extra is then tracked with no disable-tracking check.
                resDiningViewHolder.actionListener?.onActionItemClicked(actionItemData, false)
                val trackingProvider = AtomicInitializer.provider?.getTrackingProvider()
                if (trackingProvider != null) {
                    trackingProvider.trackClick(buttonData8)
                }
            }
            25 -> {
                val alertData1 = this.payload as AlertData
                val buttonData16 = this.extra as ButtonData
                (this.owner as RecyclerActionHandler).clickListener.onAlertActionClicked(
                    alertData1.negativeAction
                )
                if (!buttonData16.disableClickTracking()) {
                    val provider = AtomicInitializer.provider
                    if (provider != null) {
                        provider.getTrackingProvider().trackClick(buttonData16)
                    }
                }
            }
            26 -> {
                val iconDataWithHighlight = this.owner as IconDataWithHighlight
                val snippetView = this.payload as CrystalSnippetType6View
                val highlightConfigData = iconDataWithHighlight.highlightConfigData
                if (highlightConfigData != null) {
                    // The highlight is marked to hide in its config data, and the highlight view
                    // is hidden right away, since 8 is View.GONE.
                    highlightConfigData.shouldHide = true
                }
                snippetView.highlightView.visibility = 8
                val type6Listener = snippetView.listener
                if (type6Listener != null) {
                    val iconData = iconDataWithHighlight.iconData
                    // The listener receives the icon's clickAction, which is null when there is no
                    // icon, plus the type 6 data from extra.
                    type6Listener.onRightItemClicked(
                        iconData?.clickAction,
                        this.extra as com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
                    )
                }
                val iconData = iconDataWithHighlight.iconData
                // Tracking is skipped only when iconData exists and disables it. A null iconData
                // is still sent to trackClick.
                if (iconData == null || !iconData.disableClickTracking()) {
                    val provider = AtomicLibProviderHolder.atomicLibProvider
                    if (provider != null) {
                        provider.getTrackingProvider().trackClick(
                            iconDataWithHighlight.iconData
                        )
                    }
                }
            }
            27 -> {
                val crystalSnippetV2Type2Holder = this.owner as CrystalSnippetV2Type2Holder
                val data22 = this.payload as CrystalSnippetDataType2
                val toggleButtonData = this.extra as ToggleButtonData
                val crystalSnippetInteraction22 = crystalSnippetV2Type2Holder.listener
                if (crystalSnippetInteraction22 != null) {
                    // Same flow as kind 4, but for the V2 holder, whose listener receives
                    // onMiddleButtonClicked.
                    crystalSnippetInteraction22.onMiddleButtonClicked(data22)
                }
                if (!toggleButtonData.disableClickTracking()) {
                    val provider = AtomicLibProviderHolder.atomicLibProvider
                    if (provider != null) {
                        provider.getTrackingProvider().trackClick(toggleButtonData)
                    }
                }
            }
            28 -> {
                val action1 = this.extra as ActionItemData?
                CarouselGalleryView.handleItemClick(
                    this.owner as ZCarouselGalleryRvData?,
                    this.payload as CarouselGalleryView?,
                    action1
                )
            }
            else -> {
                // Any kind not matched above lands here and is treated as a type 37 snippet's
                // right button.
                val imageTextSnippetType37Host = this.owner as ImageTextSnippetType37Host
                val actionItemData = this.payload as ActionItemData
                val imageTextSnippetInteraction = imageTextSnippetType37Host.interaction
                val snippetData = this.extra as ImageTextSnippetDataType37
                if (imageTextSnippetInteraction != null) {
                    imageTextSnippetInteraction.onSnippetType37RightButtonClicked(actionItemData, snippetData)
                }
                // Tracking follows the snippet's rightButton flag, not the action passed to the
                // interaction, and the same rightButton is what gets tracked.
                if (!snippetData.rightButton!!.disableClickTracking()) {
                    val provider = AtomicLibProviderHolder.atomicLibProvider
                    if (provider != null) {
                        provider.getTrackingProvider().trackClick(
                            snippetData.rightButton
                        )
                    }
                }
            }
        }
    }
}
