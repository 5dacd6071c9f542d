/*
 * Routes a click from any of many views to the holder or widget it belongs to. The integer
 * clickType, fixed at construction, picks one branch. That branch casts target to the class it
 * expects, then forwards to that holder's interaction, listener or communicator, or flips a
 * checked or expanded flag itself. The dispatcher keeps only target and clickType, and each branch
 * reads the holder's fields at click time, so data bound after the listener is attached is still
 * seen. Callers must pair each clickType with a target of the matching class: a mismatch throws
 * ClassCastException on the first click, not at construction.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View

import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.ui.atomiclib.atom.ZSwitch

/**
 * Click listener shared by several view holders: [clickType] tells which kind of holder [target] is
 * and how its click is handled.
 */
class ClickDispatcher(val target: Any, val clickType: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored, so one dispatcher can sit on several views of one holder and
     * they all behave alike.
     */
    override fun onClick(view: View?) {
        // Values 0 through 28 each have their own branch; any other value, negative or larger,
        // falls to the else branch and is treated as a CartBottomVH.
        when (clickType) {
            0 -> {
                val holder = target as ActionCardVH
                val interaction = holder.interaction
                // For most holders the callback is optional: a null interaction turns the click
                // into a no-op rather than an error.
                if (interaction != null) {
                    interaction.onCardClicked()
                }
            }
            1 -> {
                val holder = target as ActionBannerVH
                val interaction = holder.interaction
                if (interaction != null) {
                    interaction.onBannerClicked()
                }
            }
            2 -> {
                val holder = target as ActionTileVH
                val interaction = holder.interaction
                if (interaction != null) {
                    interaction.onTileClicked()
                }
            }
            3 -> {
                val holder = target as ToggleOptionVH
                // Toggles in place, so a checked toggle becomes unchecked and the reverse; no
                // callback is made from this branch.
                val toggle = holder.toggle
                val isChecked = toggle.isChecked
                toggle.isChecked = !isChecked
            }
            4 -> {
                val holder = target as SearchBarVH
                val searchBarInteraction = holder.searchBarInteraction
                if (searchBarInteraction != null) {
                    searchBarInteraction.onSearchBarClicked()
                }
            }
            5 -> {
                val holder = target as RendererItemVH
                // The interaction is only read; this click notifies nobody.
                val interaction = holder.interaction
            }
            6 -> {
                // Delegates to a handler called on the holder's class with the holder as argument,
                // instead of reading the holder's fields here.
                ItemCookingInstructionVH.onInstructionClicked(target as ItemCookingInstructionVH)
            }
            7 -> {
                val holder = target as ActionRowVH
                // Unlike most branches, interaction is called without a null check.
                holder.interaction.onRowClicked()
            }
            8 -> {
                val holder = target as MenuCustomisationGroupTemplateWithImageV3VH
                // Nothing happens unless data is bound. A group whose isEnabled is exactly false
                // reports onDisabledGroupClicked. A true or null isEnabled counts as enabled, and
                // it reaches onGroupClicked only when zMenuItem exists and getIsVisible() is true,
                // so an enabled group with a hidden or missing item swallows the click.
                val groupData = holder.data
                if (groupData != null) {
                    val isDisabled = groupData.isEnabled == false
                    val interaction = holder.interaction
                    if (isDisabled) {
                        interaction.onDisabledGroupClicked()
                    } else {
                        val groupData2 = holder.data
                        if (groupData2 != null) {
                            val menuItem = groupData2.zMenuItem
                            if (menuItem != null && menuItem.getIsVisible()) {
                                interaction.onGroupClicked(groupData)
                            }
                        }
                    }
                }
            }
            9 -> {
                val holder = target as MenuCustomisationSectionVH
                val interaction = holder.interaction
                if (interaction != null) {
                    val data = holder.sectionData
                    // menuGroup is passed as null when no section data is bound; the callback
                    // still runs in that case.
                    val menuGroup = data?.menuGroup
                    interaction.onMenuGroupClicked(menuGroup)
                }
            }
            10 -> {
                val holder = target as MenuCustomizationGroupTemplateWithImageV2VH
                val groupData = holder.data
                // Unlike branch 8, unbound data does not stop early here. Null data gives null ==
                // false, which is false, so control goes to the else side and then stops at the
                // second null check. holder.data is read three times, and the !! relies on it
                // staying the same between the check and the call.
                val isDisabled = groupData?.isEnabled == false
                val interaction = holder.interaction
                if (isDisabled) {
                    interaction.onDisabledGroupClicked()
                } else {
                    val groupData2 = holder.data
                    if (groupData2 != null) {
                        val menuItem = groupData2.zMenuItem
                        if (menuItem != null && menuItem.getIsVisible()) {
                            val groupData3 = holder.data
                            interaction.onGroupClicked(groupData3!!)
                        }
                    }
                }
            }
            11 -> {
                val holder = target as ZSwitch
                val isChecked = holder.isChecked
                holder.setChecked(!isChecked)
            }
            12 -> {
                val holder = target as MenuItemRightIconVH
                val interaction = holder.interaction
                if (interaction != null) {
                    val menuItemData = holder.dataHolder.menuItemData
                    // The callback still fires when menuItemData is null, with both arguments
                    // null; clickAction is also null when the item has no rightIconData.
                    val clickAction = menuItemData?.rightIconData?.clickAction
                    interaction.onRightIconClicked(menuItemData, clickAction)
                }
            }
            13 -> {
                val holder = target as MenuPromoV2ViewHolder
                val menuPromo = holder.promoData
                if (menuPromo != null) {
                    val interaction = holder.interaction
                    if (interaction != null) {
                        interaction.onPromoClicked(menuPromo)
                    }
                }
            }
            14 -> {
                val holder = target as MenuPromoV4VH
                val menuPromoV4 = holder.promoData
                if (menuPromoV4 != null) {
                    val promoInteraction = holder.interaction
                    if (promoInteraction != null) {
                        promoInteraction.onPromoClicked(menuPromoV4)
                    }
                    // The tracker fires whenever promo data is bound, whether or not an
                    // interaction exists, and only after the interaction call.
                    val clickTracker = holder.clickTracker
                    if (clickTracker != null) {
                        clickTracker.onPromoTapped()
                    }
                }
            }
            15 -> {
                val holder = target as MenuSubcategoryRailItemView
                val subcategoryChangeListener = holder.listener
                if (subcategoryChangeListener != null) {
                    subcategoryChangeListener.onSubcategorySelected(holder.data)
                }
            }
            16 -> {
                val holder = target as SmartMenuVH
                val smartMenuCommunicator = holder.communicator
                if (smartMenuCommunicator != null) {
                    // The callback gets null rather than any of the holder's data.
                    smartMenuCommunicator.onItemSelected(null)
                }
            }
            17 -> {
                val holder = target as PromoTicketVH
                val promoTicketData = holder.promoTicketData
                if (promoTicketData != null) {
                    val interaction = holder.interaction
                    if (interaction != null) {
                        interaction.onPromoClicked(promoTicketData)
                    }
                }
            }
            18 -> {
                val holder = target as MenuRecommendedItemV2VH
                val item = holder.data
                if (item != null) {
                    val positionInRecommendationList = item.positionInRecommendationList
                    // The index forwarded is the item's own positionInRecommendationList, not the
                    // holder's adapter position; the third argument is always false here.
                    holder.listener.onMenuItemImageClicked(item, positionInRecommendationList, false)
                }
            }
            19 -> {
                val holder = target as MenuRecommendedItemV3VH
                val hapticView = holder.hapticView
                if (hapticView != null) {
                    hapticView.performHapticFeedback(1)
                }
                // Haptic feedback runs first and does not depend on the communicator being set.
                val communication = holder.communicator
                if (communication != null) {
                    // Builds replaceItem's arguments with fallbacks: id is the item id or an empty
                    // string, count is the parent item's count or 1, and parentId is the parent
                    // item's id or an empty string. For example, an item whose parent has count 3
                    // and id "p9" sends (id, 3, "p9"), while an item with no parentMenuItemData
                    // sends (id, 1, "").
                    val id = holder.data?.id ?: ""
                    var count = 1
                    val parentData = holder.data
                    if (parentData != null) {
                        val parentMenuItemData = parentData.parentMenuItemData
                        if (parentMenuItemData != null) {
                            count = parentMenuItemData.count
                        }
                    }
                    val parentData2 = holder.data
                    var parentId = ""
                    if (parentData2 != null) {
                        val parentMenuItemData = parentData2.parentMenuItemData
                        if (parentMenuItemData != null) {
                            val id2 = parentMenuItemData.id
                            if (id2 != null) {
                                parentId = id2
                            }
                        }
                    }
                    communication.replaceItem(id, count, parentId)
                }
            }
            20 -> {
                val holder = target as MenuRecommendedItemVH
                val item = holder.data
                if (item != null) {
                    val positionInRecommendationList = item.positionInRecommendationList
                    // Same handling as branch 18, applied to the other recommended item holder.
                    holder.listener.onMenuItemImageClicked(item, positionInRecommendationList, false)
                }
            }
            21 -> {
                val holder = target as LocationActionVH
                holder.listener.onLocationActionClicked()
            }
            22 -> {
                val holder = target as SuperHitMenuItemVH
                val item = holder.data
                if (item != null) {
                    // Passes the bound item with a fixed second argument of 0; no click is
                    // reported while data is unbound.
                    holder.listener.onMenuItemClicked(item, 0)
                }
            }
            23 -> {
                val holder = target as CartActionVH
                val cartBaseActionProvider = holder.interaction
                if (cartBaseActionProvider != null) {
                    // holder.data is passed as it is, possibly null.
                    cartBaseActionProvider.onCartActionClicked(holder.data)
                }
            }
            24 -> {
                val holder = target as com.library.zomato.ordering.menucart.rv.viewholders.cart.CartCheckboxVH
                val checkBox = holder.checkBox
                val isChecked = checkBox.isChecked
                checkBox.isChecked = !isChecked
            }
            25 -> {
                val holder = target as com.library.zomato.ordering.menucart.rv.viewholders.cart.CartGoldItemVH
                val data = holder.data
                // The tap is tracked before the provider's null check, so it is recorded even when
                // no provider is set; rightButtonData is null when data is unbound.
                UiKitTracker.trackEvent(data?.rightButtonData, "tap", null, null, null)
                val cartBaseActionProvider = holder.interaction
                if (cartBaseActionProvider != null) {
                    val data2 = holder.data
                    // data is read again, and loaderSourceId is null along with it when nothing is
                    // bound.
                    cartBaseActionProvider.onGoldButtonClicked(data2, data2?.loaderSourceId)
                }
            }
            26 -> {
                val holder = target as com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemBottomSectionVH
                val data = holder.data
                // As in branch 25, tracking comes first and does not depend on the listener being
                // set.
                UiKitTracker.trackEvent(data?.rightButton, "tap", null, null, null)
                val cartExtendableItemListener = holder.listener
                if (cartExtendableItemListener != null) {
                    cartExtendableItemListener.onRightButtonClicked(holder.data)
                }
            }
            27 -> {
                val holder = target as com.library.zomato.ordering.menucart.rv.viewholders.cart.CartOrderItemVH
                val data = holder.data
                if (data != null) {
                    val cartItemInteractionListener = holder.interaction
                    // getAdapterPosition() can return RecyclerView.NO_POSITION when the holder is
                    // not bound to an adapter item, and that value is passed on unchanged; nothing
                    // is reported while data is null.
                    cartItemInteractionListener?.onImageClick(data.orderItem, holder.getAdapterPosition())
                }
            }
            28 -> {
                val holder = target as com.library.zomato.ordering.menucart.rv.viewholders.cart.CartCouponVH
                val isExpanded = holder.isExpanded
                // The flag flips for every coupon holder. updateExpandedState() is called only
                // when type differs, ignoring case, from NON_COLLAPSIBLE_TYPE, and the listener is
                // told about the toggle in both cases.
                holder.isExpanded = !isExpanded
                val type = holder.type
                if (!type.equals(com.library.zomato.ordering.menucart.rv.viewholders.cart.CartCouponSectionVH.NON_COLLAPSIBLE_TYPE, true)) {
                    holder.updateExpandedState()
                }
                val cartCouponListener = holder.listener
                if (cartCouponListener != null) {
                    cartCouponListener.onCouponToggled(holder.type)
                }
            }
            else -> {
                // Also reached by every clickType outside 0 to 28, so any target that is not a
                // CartBottomVH throws ClassCastException here.
                val holder = target as com.library.zomato.ordering.menucart.rv.viewholders.cart.CartBottomVH
                holder.controller.onClicked()
            }
        }
    }
}
