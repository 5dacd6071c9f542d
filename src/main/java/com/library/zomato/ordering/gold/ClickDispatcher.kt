/*
 * Routes one shared View.OnClickListener to one of thirty click behaviours, chosen by an integer
 * case id fixed at construction. Each branch casts the stored target and payload to the types it
 * expects, then forwards the click to a fragment, view model, view holder listener, adapter or
 * activity, sometimes after sending a tracking event. Both objects are captured when the listener
 * is created and read only in onClick, so the creator must pass them in the order the chosen
 * branch reads them; most branches take target as the receiver and payload as the data, but some
 * swap the two. Any id outside 0 to 28 falls to the final branch, and no state is kept between
 * clicks.
 */
package com.library.zomato.ordering.gold

import android.view.View
import androidx.fragment.app.Fragment
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppEvent
import com.library.zomato.ordering.data.CartOfferAvailableStripData
import com.library.zomato.ordering.data.OffersBottomSheetData
import com.library.zomato.ordering.data.TopSnippetBottomContainerData
import com.library.zomato.ordering.home.HomeListFragment
import com.library.zomato.ordering.home.delightflow.DelightFlowFragment
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.leaderboard.repo.LBBottomHeaderData
import com.library.zomato.ordering.leaderboard.repo.LeaderBoardHeaderData
import com.library.zomato.ordering.menucart.models.CartUserInfoData
import com.library.zomato.ordering.menucart.rv.MenuAdapter
import com.library.zomato.ordering.menucart.rv.data.MenuHeaderData
import com.library.zomato.ordering.menucart.rv.data.cart.CartApplyPromoData
import com.library.zomato.ordering.menucart.rv.data.cart.CartClickableBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartCreditsData
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnsCollapsibleData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationHeaderData
import com.library.zomato.ordering.menucart.rv.viewholders.AddOnsViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.ButtonViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.CartCustomisationViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.CartOfferStripViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.ImageSnippetViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.OrderItemHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartCreditsVH
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartBillItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartButtonViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartOrderItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartUserInfoViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartApplyPromoViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartRemovableBillItemViewHolder
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.newRestaurant.view.CreateGroupOrderBottomsheet
import com.library.zomato.ordering.newRestaurant.view.LegendsResMenuCartActivity
import com.library.zomato.ordering.newRestaurant.view.ResMenuCartActivity
import com.library.zomato.ordering.newcart.view.O2CartFragment
import com.library.zomato.ordering.newpromos.view.model.PromoVHData
import com.library.zomato.ordering.newpromos.view.viewrender.PromoViewRenderer
import com.library.zomato.ordering.order.history.recyclerview.OrderHistoryAdapter
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData
import com.library.zomato.ordering.order.history.recyclerview.viewholder.OrderItemCardViewHolder
import com.library.zomato.ordering.searchv14.tracking.SearchTracker
import com.library.zomato.ordering.uikit.UiKitTracker
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.cartkit.basecart.HeaderData
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.ButtonData2
import com.zomato.ui.lib.data.action.OpenDelightFlowActionData
import com.zomato.ui.lib.data.action.StartDelightFlowActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import kotlin.jvm.internal.Ref

/**
 * Shared click listener; [caseId] selects which click handler runs on [target] and [payload].
 */
class ClickDispatcher(val caseId: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    /**
     * The clicked view is never read; every branch works only from caseId, target and payload. A
     * target or payload of another type than the branch casts to makes the unchecked as casts
     * throw at click time, while the branches that cast to a nullable type (4, 5, 17, 24) accept a
     * null target and then do nothing.
     */
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val frag = target as GoldFullPageFragment
                frag.handleClickAction((payload as ImageData).clickAction)
            }
            1 -> {
                val tag = target as TagData
                (payload as HomeListFragment).run {
                    // Only a tag whose click action type is exactly "scroll_to_top" reacts; any
                    // other tag, or one with no click action, leaves the click without effect.
                    if (tag.clickAction?.actionType == "scroll_to_top") {
                        SearchTracker.trackTagClick(
                            tag,
                            getUniversalId(),
                            zUid
                        )
                        // The scroll-to-top view is hidden before the parent is told, so it
                        // disappears even when no ScrollToTopListener is found among the parents.
                        scrollToTopView?.visibility = View.GONE
                        getFromParent(HomeListFragment.ScrollToTopListener::class.java)?.onScrollToTopClicked()
                    }
                }
            }
            2 -> {
                val frag = target as DelightFlowFragment
                // While the fragment has no view model the click is dropped.
                frag.viewModel?.let { vm ->
                    vm.handleClickAction((payload as StartDelightFlowActionData).button?.clickAction)
                }
            }
            3 -> {
                // Same handling as case 2, but the click action comes from the header's right icon
                // instead of the button.
                val frag = target as DelightFlowFragment
                frag.viewModel?.let { vm ->
                    vm.handleClickAction((payload as OpenDelightFlowActionData).headerData?.rightIcon?.clickAction)
                }
            }
            // Nothing happens unless the whole chain container3, checkBoxdata, clickActionData is
            // non-null; then both calls run.
            4 -> {
                (payload as LeaderBoardFragment).apply {
                    (target as LBBottomHeaderData?)?.container3?.checkBoxdata?.clickActionData?.let { clickData ->
                        onCheckBoxClicked()
                        // onCheckBoxClicked runs first, so whatever it changes is already in place
                        // when the click action is handled.
                        handleClickAction(clickData)
                    }
                }
            }
            5 -> {
                // The fragment serves only to reach its activity through requireActivity, which
                // throws if the fragment is detached when the click arrives.
                val frag: Fragment = payload as LeaderBoardFragment
                (target as LeaderBoardHeaderData?)?.let {
                    val clickAction = it.rightButton?.clickAction
                    if (clickAction != null) {
                        // Tracking fires only when a click action exists, and always before the
                        // action is resolved.
                        UiKitTracker.trackEvent(it.rightButton, "tap", null, null, null)
                        ActionItemResolver.resolve(
                            clickAction = clickAction,
                            context = frag.requireActivity(),
                            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                        )
                    }
                }
            }
            6 -> {
                (target as MenuAdapter).listener?.apply {
                    // With no listener on the adapter the call is skipped.
                    onLinkButtonClick((payload as MenuHeaderData).id)
                }
            }
            7 -> {
                val holder = target as AddOnsViewHolder
                // The position is read at click time, so it reflects the holder's current place in
                // the list rather than the one it had when the listener was set.
                holder.listener.onAddOnsCollapsibleClicked(holder.adapterPosition, payload as AddOnsCollapsibleData)
            }
            8 -> {
                val vh = target as CartOfferStripViewHolder
                val data = payload as CartOfferAvailableStripData
                val actionData = data.actionData
                data.resId
                // Only the strip's action data reaches the listener.
                vh.listener.onOfferStripClicked(actionData)
            }
            9 -> {
                val vh = target as MenuItemViewHolder
                vh.listener?.onMenuItemDescriptionExpanded(payload as ImageTextSnippetDataType38)
            }
            10 -> {
                val vh = target as OrderItemHeaderViewHolder
                vh.listener.orderItemHeaderImageClicked((payload as ImageData).clickAction)
            }
            11 -> {
                val vh = target as CartCustomisationViewHolder
                vh.listener.onHeaderClicked(payload as MenuCustomisationHeaderData)
            }
            12 -> {
                val vh = target as ButtonViewHolder
                vh.listener?.onButtonClicked((payload as ButtonData))
            }
            13 -> {
                val vh = target as ImageSnippetViewHolder
                // The second argument is always null here.
                vh.listener?.onImageClicked(payload as ImageData, null)
            }
            14 -> {
                val vh = target as CartBillItemViewHolder
                val data = payload as CartClickableBillItemData
                // Title, bill item type and popup data are unpacked from the payload and passed as
                // separate arguments.
                vh.listener?.onBillItemClicked(data.title, data.billItemType, data.popupData)
            }
            15 -> {
                val vh = target as CartCreditsVH
                (payload as CartCreditsData).popupObject?.let {
                    vh.listener.showPopup(it)
                }
            }
            16 -> {
                val vh = target as CartHeaderViewHolder
                val data = payload as CartHeaderData
                vh.listener?.onHeaderClicked(data.clickAction)
            }
            17 -> {
                // Roles are swapped in this branch: payload is the view holder and target is the
                // button data, which may be null and then suppresses both tracking and the action.
                val vh = payload as CartButtonViewHolder
                (target as ButtonData?)?.let { data ->
                    UiKitTracker.trackingProvider.trackEvent(data, "tap")
                    vh.listener.handleClickAction(data.clickAction)
                }
            }
            18 -> {
                val vh = target as CartOrderItemViewHolder
                val data = payload as CartOrderItemData
                vh.listener?.apply {
                    // Passes the holder's current position and false as the third argument.
                    onClickEditCustomizations(data.orderItem, vh.getItemPosition(), false)
                }
            }
            // Roles are swapped again. Tracking happens only when an atomic lib provider is
            // registered, but the holder handles the right button's click action either way, even
            // when that action is null.
            19 -> {
                val data = target as CartUserInfoData
                val vh = payload as CartUserInfoViewHolder
                AtomicLibProviderHolder.atomicLibProvider?.let { provider ->
                    provider.getTrackingProvider().trackClick(data.rightButton)
                }
                vh.handleClickAction(data.rightButton?.clickAction)
            }
            20 -> {
                val vh = target as CartApplyPromoViewHolder
                val data = payload as CartApplyPromoData
                vh.listener?.onApplyPromoClicked(data.applyPopupObject, data.clickAction, data.state)
            }
            21 -> {
                val vh = target as CartRemovableBillItemViewHolder
                val data = payload as CartRemovableBillItemWithPopupData
                val billItemType = data.billItemType
                vh.listener.onRemovableBillItemClicked(data.popupObject, billItemType)
            }
            22 -> {
                (target as Ref.ObjectRef<*>).apply {
                    val actionData = element as ButtonData2
                    UiKitTracker.trackEvent(actionData, "tap", null, null, null)
                    (payload as MenuFragment).actionTextContainer?.visibility = View.GONE
                }
            }
            23 -> {
                val vh = target as CreateGroupOrderBottomsheet
                vh.handleClickAction((payload as V3ImageTextSnippetType34Data).clickAction)
            }
            24 -> {
                // Nothing happens unless target, its buttonData and that button's click action are
                // all non-null.
                val vh = payload as LegendsResMenuCartActivity
                (target as TopSnippetBottomContainerData?)?.buttonData?.clickAction?.let {
                    vh.handleClickAction(it)
                }
            }
            25 -> {
                val event = target as ActionItemData
                val activity = payload as ResMenuCartActivity
                // The offer count is the size of offerIdList only when actionData is
                // OffersBottomSheetData; any other action data or a null list counts as 0.
                val offerIdList = (event.actionData as? OffersBottomSheetData)?.offerIdList
                val offersCount = (offerIdList?.size ?: 0)
                // toString on the nullable chain yields the text "null" when the init model or its
                // resId is missing, so the event still carries a value.
                val resId = activity.getInitModel()?.resId.toString()
                val offersCountStr = offersCount.toString()
                // An empty or absent list gives secondValue "0" and thirdValue "true"; a list of
                // three ids gives "3" and "false".
                val isEmpty = (offersCount == 0).toString()
                val builder = AppEvent.Builder()
                builder.eventName = "O2MenuOfferButtonTapped"
                builder.firstValue = resId
                builder.secondValue = offersCountStr
                builder.thirdValue = isEmpty
                builder.fourthValue = "header"
                // The event is sent before the bottom sheet opens and is sent even when
                // getMenuFragment returns null and no sheet opens.
                Jumbo.sendEvent(builder.build())
                activity.getMenuFragment()?.openOffersBottomSheet(event)
            }
            26 -> {
                val vh = target as O2CartFragment
                vh.handleClickAction((payload as HeaderData).button?.clickAction)
            }
            27 -> {
                val vh = target as PromoViewRenderer
                vh.onPromoClicked(payload as PromoVHData)
            }
            28 -> {
                val adapterInstance = target as OrderHistoryAdapter
                val vh = payload as OrderItemCardViewHolder
                // The order item is looked up by the holder's current adapter position; if
                // getOrderItem returns null, or the adapter has no listener, the click is dropped.
                adapterInstance.getOrderItem(vh.adapterPosition)?.let { orderItemCardData ->
                    adapterInstance.listener?.let { listener ->
                        val adapterPosition = vh.adapterPosition
                        orderItemCardData.ratingNowSnippetData?.button
                        listener.onRateNowClicked(adapterPosition, orderItemCardData)
                    }
                }
            }
            else -> {
                // This branch catches every caseId not listed above, not only 29, so any other id
                // ends up casting target to OrderItemCardViewHolder.
                val vh = target as OrderItemCardViewHolder
                vh.listener?.apply {
                    (payload as OrderItemCardData).tabId
                    val adapterPosition = vh.adapterPosition
                    // The card's current position is reported with 0 as the second argument.
                    onCardClicked(adapterPosition, 0)
                }
            }
        }
    }
}
