/*
 * Routes a click to one of 23 numbered branches, or to a fallback, using an integer code, so one
 * listener class serves many unrelated screens. The constructor captures three untyped slots,
 * target, payload and extra. Each branch casts them to the types it expects, calls into a host
 * listener, sheet, fragment or snippet and, in most branches, reports the click to a tracking
 * provider. Whoever builds the dispatcher must pair each code with objects of exactly the types
 * that branch casts to, because a mismatch throws ClassCastException only when the click happens.
 * Slots cast without a question mark must also be non-null.
 */
package com.application.zomato.activities

import android.view.View
import android.widget.LinearLayout
import com.application.zomato.R
import com.application.zomato.red.screens.cancelmembership.snippets.CancelMembershipSnippetHandler
import com.application.zomato.red.screens.cancelmembership.snippets.GoldRefundInfoSnippetBody
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.CrystalSnippetDataType6
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.CrystalSnippetType6Host
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.IconDataWithHighlight
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.genericbottomsheet.GenericBottomSheet
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.views.GoldDialogActionListener
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormSubmitListener
import com.zomato.android.zcommons.tabbed.home.base.HomeBaseActionHandler
import com.zomato.android.zcommons.tabbed.location.BaseLocationFragment
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.commons.helpers.ListHelper
import com.zomato.crystal.util.CrystalSnippetUtils
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.restaurantkit.newRestaurant.adapters.CarouselAdapter
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResDiningDetailRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResDiningViewHolder
import com.zomato.restaurantkit.newRestaurant.viewmodel.CarouselViewModel
import com.zomato.ui.android.restaurantCarousel.CarouselViewEntity
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.uitracking.ButtonData2
import com.zomato.ui.atomiclib.utils.rv.RecyclerActionHandler
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type1.CrystalSnippetV2Type1
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2Holder
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionHost
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.RightContainerData
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import payments.zomato.paymentkit.popup.PaymentsPopupListener
import payments.zomato.paymentkit.popup.PaymentsPopupType1Data

/**
 * Shared click listener: [actionType] selects which of the captured handlers runs
 * with [target], [payload] and [extra].
 */
class ClickActionDispatcher(
    val target: Any?,
    val actionType: Int,
    val payload: Any?,
    val extra: Any?,
) : View.OnClickListener {
    /**
     * The clicked view is read only by code 20, which treats it as a ZButton. Codes 13 and 14
     * forward the view passed in extra instead.
     */
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val listener = target as AboutUsActivity
                // Both strings must be non-null. Extra is passed as the second argument of
                // newIntent and payload as the third, and the activity in target is both the
                // context and the one that starts the intent.
                listener.startActivity(WebViewActivity.newIntent(listener, extra as String, payload as String))
            }
            1 -> {
                val snippet = target as GoldRefundInfoSnippetBody
                val handler = payload as CancelMembershipSnippetHandler
                val clickActionData = extra as ActionItemData
                // The soft cast leaves buttonData null when the snippet's button data is not a
                // ButtonData2, and that null is still handed to trackClick.
                val buttonData = snippet.buttonData as? ButtonData2
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(buttonData)
                // Tracking runs before the callback, so the click is reported even when the
                // handler has no listener and no action runs.
                handler.listener?.onActionClicked(clickActionData)
            }
            2 -> {
                // The Triple is only a way to unpack the three casts into names at once.
                val (listener, highlight, crystalSnippetType6Data) = Triple(target as CrystalSnippetType6Host, payload as IconDataWithHighlight, extra as CrystalSnippetDataType6)
                listener.listener?.onCrystalSnippetType6RightItemClicked(highlight.iconData?.clickAction, crystalSnippetType6Data)
                // The check against true means a null iconData still reaches trackClick. Only an
                // explicit true from disableClickTracking skips it, and this tracking comes after
                // the callback.
                if (highlight.iconData?.disableClickTracking() != true) {
                    AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(highlight.iconData)
                }
            }
            3 -> {
                val (sheet, action, buttonData) = Triple(target as GenericBottomSheet, payload as ActionItemData, extra as ButtonData)
                // The primary action is handled before any secondary actions, and the secondary
                // ones then run in list order on the same sheet.
                sheet.handleAction(action)
                val secondaryClickActions = buttonData.secondaryClickActions
                // A null or empty secondary list skips the loop, leaving only the primary action.
                if (!secondaryClickActions.isNullOrEmpty()) {
                    secondaryClickActions.iterator().forEach {
                        sheet.handleAction(it)
                    }
                }
            }
            4 -> {
                val (alertData, data) = target as AlertActionData to extra as GoldActionData
                // The callback fires only when a positive item exists and isDefaultAction returns
                // false. A missing item gives null, which is not equal to false, so nothing
                // happens. A null payload listener also makes the call a no-op, and this branch
                // never tracks.
                if (alertData.postivedialogActionItem?.isDefaultAction() == false) {
                    (payload as GoldDialogActionListener?)?.onGoldDialogActionClicked(data.source, alertData.postivedialogActionItem?.type)
                }
            }
            5 -> {
                // Follows the same pattern as code 3 but for a GenericFormBottomSheet, which
                // receives true as its second argument on every call. Here tracking happens before
                // any action.
                val (buttonData, sheet, action) = Triple(target as ButtonData, payload as GenericFormBottomSheet, extra as ActionItemData)
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(buttonData)
                sheet.handleClickAction(action, true)
                val secondaryClickActions = buttonData.secondaryClickActions
                // The let below also guards against a null list, so secondary actions run only
                // when the list exists and ListHelper reports it as not empty.
                if (ListHelper.isEmpty(secondaryClickActions).not()) {
                    secondaryClickActions?.let { list ->
                        for (element in list) {
                            sheet.handleClickAction(element, true)
                        }
                    }
                }
            }
            6 -> {
                // Target is cast as nullable, so a missing submit listener skips submission while
                // the button click is still tracked afterwards.
                val action = payload as ActionItemData
                val data = extra as ButtonData
                (target as GenericFormSubmitListener?)?.onSubmitAction(action)
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(data)
            }
            7 -> {
                val handler = target as HomeBaseActionHandler
                val iconData = payload as IconData
                val view = extra as StaticIconView
                // The only branch with neither tracking nor an action call: it just asks the
                // handler's icon binder to bind the icon onto the given view.
                handler.iconBinder.bindIcon(iconData, view)
            }
            8 -> {
                val (fragment, iconData, actionItemData) = Triple(target as BaseLocationFragment, payload as IconData, extra as ActionItemData)
                // Codes 8 and 10 run identical steps and differ only in the fragment type: track
                // the icon, then let the fragment handle the action.
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(iconData)
                fragment.handleActionItem(actionItemData)
            }
            9 -> {
                val fragment = payload as CrystalFragmentV2
                val actionItemData = extra as ActionItemData
                val buttonData = target as ButtonData
                // Tracking is skipped only when the button disables it. The action then needs the
                // fragment's interaction provider, so without one the click is tracked but does
                // nothing else.
                if (buttonData.disableClickTracking().not()) {
                    AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(
                        buttonData
                    )
                }
                fragment.snippetInteractionProvider?.let { interactionProvider ->
                    CrystalSnippetUtils.CrystalSnippetInteractionHelper.performAction(
                        interactionProvider,
                        actionItemData
                    )
                }
            }
            10 -> {
                val (fragment, iconData, actionItemData) = Triple(target as DiningLocationFragment, payload as IconData, extra as ActionItemData)
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(iconData)
                fragment.handleActionItem(actionItemData)
            }
            11 -> {
                val adapter = target as CarouselAdapter
                val listener = adapter.listener
                // With no listener on the adapter, the whole branch, including the fullscreen
                // request, is skipped.
                if (listener != null) {
                    val video = (payload as CarouselViewEntity).video
                    video?.url
                    // Extra must be a NetworkVideoData, which is wrapped as the video data for the
                    // fullscreen controls.
                    val fullscreenMeta = VideoAllControlsType1Data(videoData = extra as NetworkVideoData)
                    // The adapter's listener must be a CarouselViewModel or the cast throws. A
                    // missing interaction holder or video interaction quietly skips the request.
                    val videoIntractionProvider =
                        (listener as CarouselViewModel).interactionHolder?.carouselVideoInteraction
                    // A newly created PlaybackInfo is passed on every click.
                    videoIntractionProvider?.onFullScreenClicked(
                        fullscreenMeta,
                        playBackInfo = PlaybackInfo()
                    )
                }
            }
            12 -> {
                val (vh, actionItemData) = target as ResDiningViewHolder to payload as ActionItemData
                // The action goes to the view holder's listener with false as the second argument,
                // before tracking.
                vh.actionListener?.onActionItemClicked(actionItemData, false)
                // Tracks the button inside the dining details of the renderer data from extra,
                // using AtomicInitializer's provider rather than AtomicLibProviderHolder.
                AtomicInitializer.provider?.getTrackingProvider()?.trackClick((extra as ResDiningDetailRendererData).restaurantDiningDetailsData.button)

            }
            13 -> {
                // Target is a function called at click time to fetch the tracking data, so the
                // value read is the one current at the click, not at construction.
                val (trackingDataProvider, it, view) = Triple(target as Function0<*>, payload as View.OnClickListener, extra as View)
                val buttonData = trackingDataProvider.invoke() as ButtonData2?
                if (buttonData?.disableClickTracking()?.not() == true) {
                    AtomicInitializer.provider?.getTrackingProvider()?.trackClick(buttonData)
                }
                it.onClick(view)
            }
            14 -> {
                // Same as code 13, but the ButtonData2 comes directly from target instead of from
                // a function, and it may be null.
                val (buttonData, view, it) = Triple(target as ButtonData2?, extra as View, payload as View.OnClickListener)
                if (buttonData?.disableClickTracking()?.not() == true) {
                    AtomicInitializer.provider?.getTrackingProvider()?.trackClick(buttonData)
                }
                it.onClick(view)
            }
            15 -> {
                val (recyclerActionHandler, buttonData, alertData) = Triple(target as RecyclerActionHandler, extra as ButtonData, payload as AlertData)
                // The alert's neutral action goes to the recycler handler's click listener, and
                // then the button is tracked unless tracking is disabled.
                recyclerActionHandler.clickListener.onAlertActionClicked(alertData.neutralAction)
                if (!buttonData.disableClickTracking())
                    AtomicInitializer.provider?.getTrackingProvider()?.trackClick(data = buttonData)

            }
            16 -> {
                val (crystalSnippetType1, buttonData) = target as CrystalSnippetType1 to extra as ButtonData
                // Payload must be non-null snippet data for the bottom-button callback, and
                // tracking follows only if the button allows it.
                crystalSnippetType1.listener?.onBottomButtonClicked(payload as CrystalSnippetDataType1)
                if (buttonData.disableClickTracking().not())
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(buttonData)

            }
            17 -> {
                // The button comes from payload, and its click action plus the extra snippet data
                // go to the V2 snippet's listener.
                val (crystalSnippetType1, buttonData) = target as CrystalSnippetV2Type1 to payload as ButtonData
                crystalSnippetType1.listener?.onSnippetButtonClicked(buttonData.clickAction, extra as CrystalSnippetDataType1)
                if (buttonData.disableClickTracking().not())
                    AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(buttonData)

            }
            18 -> {
                // Here the value named buttonData is the CrystalSnippetDataType2 from payload,
                // passed to the middle-button callback. The one named rendererDataType1 is the
                // ToggleButtonData from extra, which is the one tracked.
                val (crystalSnippetType1, buttonData, rendererDataType1) = Triple(target as CrystalSnippetV2Type2Holder, payload as CrystalSnippetDataType2, extra as ToggleButtonData)
                crystalSnippetType1.listener?.onMiddleButtonClicked(buttonData)
                if (rendererDataType1.disableClickTracking().not())
                    AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(rendererDataType1)

            }
            19 -> {
                val (host, data) = target as CartDeliveryInstructionHost to extra as ButtonData
                // The instruction from payload and the button's click action go to the host's
                // listener, if any.
                host.listener?.onInstructionSelected(payload as CartDeliveryInstructionData, data.clickAction)
                // Dismissal happens even when the host has no listener, and it comes before
                // tracking.
                host.dismiss()
                if (data.disableClickTracking().not())
                    AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(data)
            }
            20 -> {
                val (rightContainerData, multilineTextSnippetType4, superChildView) = Triple(target as RightContainerData, payload as MultilineTextSnippetType4, extra as LinearLayout)

                // Toggles between the masked and unmasked state; the clicked view itself is the button.
                if (rightContainerData.currentState.equals(multilineTextSnippetType4.maskedStateType)) {
                    // Example: when currentState equals maskedStateType, the masked button is
                    // tracked. The first child text then shows the unmasked title, the clicked
                    // button takes the unmasked button data, and the state becomes
                    // unmaskedStateType, so the next click takes the else path.
                    AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(rightContainerData.maskedState?.buttonData)
                    (superChildView.getChildAt(0) as? ZTextView)?.setData(ZTextData.Companion.create(22, rightContainerData.unMaskedState?.titleData))
                    (view as? ZButton)?.setButtonData(rightContainerData.unMaskedState?.buttonData, R.dimen.dimen_0)
                    // Storing the new state on the shared data object is what makes the next click
                    // flip back, and a rebinding that reuses this object keeps it.
                    rightContainerData.currentState = multilineTextSnippetType4.unMaskedStateType
                } else {
                    // Any state other than the masked type, including an unset or unknown one,
                    // lands here and switches the row to the masked state.
                    AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(rightContainerData.unMaskedState?.buttonData)
                    (superChildView.getChildAt(0) as? ZTextView)?.setData(ZTextData.Companion.create(22, rightContainerData.maskedState?.titleData))
                    (view as? ZButton)?.setButtonData(rightContainerData.maskedState?.buttonData, R.dimen.dimen_0)
                    rightContainerData.currentState = multilineTextSnippetType4.maskedStateType
                }
            }
            21 -> {
                val (addBottomViewActionData, snippetType2) = target as AddBottomViewActionData to payload as OrderHistorySnippetType2

                // The flip button's inner button is tracked before the feedback callback, and
                // either can be null without throwing.
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(addBottomViewActionData.flipButton?.button)
                // The nullable Int from extra is forwarded as is, so a null extra reaches the
                // listener as null.
                snippetType2.feedbackListener?.onFeedbackButtonClicked(
                    addBottomViewActionData.flipButton?.button?.clickAction,
                    extra as Int?
                )

            }
            22 -> {
                // Payload is the card view whose right-block listener runs, while target is the
                // card data used only to track its right block.
                val (snippet, actionItem) = payload as ZV2RestaurantCardType4 to extra as ActionItemData
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick((target as V2RestaurantCardDataType4).rightBlock)
                snippet.rightBlockListener?.onRightBlockClicked(actionItem)

            }
            else -> {
                // Every code outside 0 to 22, negatives included, lands here. The name it holds
                // the popup listener from target, buttonData2 holds the PaymentsPopupType1Data
                // from payload, and paymentsPopupListener holds the ButtonData from extra.
                val (it, buttonData2, paymentsPopupListener) = Triple(target as PaymentsPopupListener, payload as PaymentsPopupType1Data, extra as ButtonData)
                // The popup data's positive action goes to the listener's handler, whether or not
                // tracking follows.
                it.handler.handleAction(buttonData2.positiveAction)
                if (paymentsPopupListener.disableClickTracking().not())
                    // The ButtonData from extra is the value tracked, and only when its own
                    // tracking is not disabled.
                    AtomicInitializer.provider?.getTrackingProvider()?.trackClick(paymentsPopupListener)

            }
        }
    }
}
