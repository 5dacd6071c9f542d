/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the index fixed at
 * construction picks one branch of a single when, and that branch casts the stored target and
 * payload to the types it expects. It then hands the click to a listener, an interaction, a
 * tracker or a UI call. Branches share no state, and the three properties never change after
 * construction, so one instance serves one kind of click. Only the code that builds the listener
 * keeps the index, target type and payload type matched; a mismatch shows up as a
 * ClassCastException inside onClick.
 */
package com.zomato.gamification.handcricket.room

import android.content.Context
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.zomato.android.locationkit.data.LocationSearchViewData
import com.zomato.android.zcommons.data.GameButtonDataType1
import com.zomato.commons.helpers.ListHelper
import com.zomato.library.locations.address.ui.AddressActions
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.address.ui.viewholder.AddressViewHolder
import com.zomato.library.locations.address.v2.views.LocationSearchView
import com.zomato.library.locations.bottomsheet.ConsumerGenericBottomSheet
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.library.locations.search.recyclerview.LocationItemViewHolder
import com.zomato.library.locations.search.recyclerview.viewmodel.LocationItemVM
import com.zomato.library.locations.search.recyclerview.views.LocationItemMenuListener
import com.zomato.library.locations.search.recyclerview.views.LocationItemView
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.writereview.ReviewWriteViewHolder
import com.zomato.library.mediakit.reviews.writereview.view.ClickableTagsLayout
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantCoreFeatureItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.CoreFeatureViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.PostViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.TabsHeaderViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedViewHolder
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ImagePreviewActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.snippets.ButtonSnippetViewHolder
import com.zomato.ui.atomiclib.snippets.KeyboardFooterData
import com.zomato.ui.atomiclib.snippets.KeyboardFooterView
import com.zomato.ui.atomiclib.snippets.radiobutton.type3.RadioButton3Snippet
import com.zomato.ui.atomiclib.uitracking.TrackableItem
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippet
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.ZCheckboxType5Snippet
import com.zomato.ui.lib.organisms.snippets.crystal.data.DeliveryInstructionAction
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenTipCartAction
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.generic.CrystalGenericSnippet
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.ImageTextData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH
import com.zomato.ui.lib.organisms.snippets.crystal.type4.CrystalSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.crystal.type4.CrystalType4Snippet
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalType5Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutType1Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextType29Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextType35ViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.V2ImageTextType41Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextType29Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextType37Snippet
import com.zomato.zdatakit.utils.Utils

/**
 * Click listener shared by several views; [caseIndex] selects the handler,
 * [target] and [payload] are the objects that handler works on.
 */
class SwitchClickListener(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * Only case 5 uses the clicked view, as the anchor of its popup menu; the other branches work
     * from target and payload alone.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val fragment = target as HCRoomFragment
                // The button state is set before the click action is handled, and this happens
                // even when the payload is null; handleClickAction then receives a null action.
                fragment.gameButton?.setButtonState(true)
                val buttonData = payload as GameButtonDataType1?
                HCRoomFragment.handleClickAction(fragment, buttonData?.clickAction)
            }

            1 -> {
                val holder = target as AddressViewHolder
                // A null anywhere along the chain from button data to action data makes this
                // branch do nothing.
                holder.itemData.addressData.buttonData?.clickAction?.actionData?.let { actionData ->
                    val listener = payload as AddressActions.AddressActionListener
                    // Only these two action types are acted on, and any other actionData is
                    // ignored. Both paths cast the listener to UserAddressesActivity, so any other
                    // AddressActionListener implementation throws here.
                    if (actionData is DeliveryInstructionAction) {
                        (listener as UserAddressesActivity).openDeliveryInstructions(actionData)
                    } else if (actionData is GenericBottomSheetData) {
                        // The sheet is shown through the activity's support fragment manager under
                        // a fixed tag string.
                        val activity: FragmentActivity = listener as UserAddressesActivity
                        ConsumerGenericBottomSheet.newInstance(actionData)
                            .show(activity.supportFragmentManager, "ConsumerGenericBottomSheet")
                    }
                }
            }

            2 -> {
                val searchView = target as LocationSearchView
                val searchData = payload as LocationSearchViewData
                // A null listener on the search view turns the click into a no-op.
                searchView.listener?.onLocationSearchClicked(searchData)
            }

            3 -> {
                val fragment = target as UpdateLocationPromptFragment
                // context is null while the fragment is not attached; then no tracking or
                // navigation happens, but the dismiss check below still runs.
                val context = fragment.context
                val model = payload as UpdateLocationPromptFragment.LocationPromptInitModel?
                if (context != null) {
                    // The button's own tracking data is used only when the button is a
                    // TrackableItem whose trackingDataList is non-null; otherwise the generic
                    // prompt event below is sent instead.
                    val trackable = (model?.secondaryButton as? TrackableItem)?.takeIf { it.trackingDataList != null }
                    if (trackable != null) {
                        UpdateLocationPromptFragment.trackButtonEvent(trackable, "tap")
                    } else {
                        // A null model or type is passed through getNonNullString, so the tracker
                        // is still called with a string.
                        ZConsumerTracker.trackLocationPromptAction(0, ListHelper.getNonNullString(model?.type))
                    }
                    // A non-blank deeplink is opened directly; otherwise the click action goes to the listener.
                    val deeplinkData = model?.secondaryButton?.clickAction?.actionData as? DeeplinkActionData
                    // For example, a url of "  " counts as missing, so the click action goes to
                    // the listener instead.
                    val url = deeplinkData?.url?.takeIf { !it.isBlank() }
                    if (url != null) {
                        Utils.openDeeplink(context, url)
                    } else {
                        fragment.actionListener?.onSecondaryAction(model?.secondaryButton?.clickAction)
                    }
                }
                // Dismissal does not depend on the context check, so a detached fragment is still
                // dismissed when dismissOnSecondaryActionClick is set.
                if (model != null && model.dismissOnSecondaryActionClick) {
                    fragment.dismiss()
                }
            }

            4 -> {
                val itemVM = target as LocationItemVM
                val viewHolder = payload as LocationItemViewHolder
                val locationData = itemVM.data
                // The item is forwarded only when it has a location, has an identifier and
                // delivers is true; otherwise takeIf yields null and the click is dropped. Because
                // identifier was checked just above, the !! below relies on that check.
                val deliverableData = locationData.takeIf {
                    it.zomatoLocation != null && it.identifier != null && it.delivers
                }
                if (deliverableData != null) {
                    viewHolder.listener?.onLocationItemClicked(deliverableData, deliverableData.identifier!!)
                }
            }

            5 -> {
                val context = target as Context
                val itemView = payload as LocationItemView
                // The popup is anchored to the clicked view and aligned to its end edge.
                val popupMenu = PopupMenu(context, view, Gravity.END)
                // The menu resource is inflated first, and the loop then appends one item per
                // entry in actionsList.
                popupMenu.inflate(R.menu.account_page_address_options)
                itemView.locationItemData?.actionsList?.let { actionsList ->
                    val menuItems: Menu = popupMenu.menu
                    val size = actionsList.size
                    // Each added item takes its position i in actionsList as its item id. The cast
                    // allows null, in which case buttonData?.text gives the item a null title.
                    for (i in 0 until size) {
                        val buttonData = ListHelper.getItemAtPosition(i, actionsList) as ButtonData?
                        menuItems.add(0, i, 0, buttonData?.text)
                    }
                }
                // Handling of the chosen item is left to LocationItemMenuListener, built from the
                // same item view and context.
                popupMenu.setOnMenuItemClickListener(LocationItemMenuListener(itemView, context))
                popupMenu.show()
            }

            6 -> {
                val holder = target as ReviewWriteViewHolder
                // Only the alert's negative action is forwarded; a missing negativeAction passes
                // null to the interaction.
                holder.interaction.onAlertActionClicked((payload as AlertData).negativeAction?.clickAction)
            }

            7 -> {
                val layout = target as ClickableTagsLayout
                val tag = payload as ReviewTagItemData
                // Without a tag click listener on the layout, the click is dropped.
                layout.tagClickListener?.onTagClicked(tag)
            }

            8 -> {
                val holder = target as CoreFeatureViewHolder
                val featureData = payload as RestaurantCoreFeatureItemData
                // Only the deeplink of the feature data reaches the interaction.
                holder.interaction.openCoreFeaturesBottomSheetWrapperOnActivity(featureData.deeplink)
            }

            9 -> {
                val holder = target as TabsHeaderViewHolder
                // A header without a right icon passes a null click action.
                holder.interaction.onRightIconClicked((payload as ResTabsHeaderData).rightIcon?.clickAction)
            }

            10 -> {
                val holder = target as PostViewHolder
                // Here the payload is a String that goes to openPost unchanged.
                holder.listener.openPost(payload as String)
            }

            11 -> {
                val holder = target as PostViewHolder
                // The holder type is the same as in case 10, but the payload here is an
                // ActionItemData rather than a String.
                holder.listener.onRatingInfoClicked(payload as ActionItemData)
            }

            12 -> {
                val holder = target as FeedViewHolder
                val clickAction = payload as ActionItemData
                // The second argument of onFeedType11Clicked is null in this branch.
                holder.interaction?.onFeedType11Clicked(clickAction, null)
            }

            13 -> {
                val holder = target as ButtonSnippetViewHolder
                val clickAction = payload as ActionItemData
                holder.interaction?.handleButtonClickInteraction(clickAction)
            }

            14 -> {
                val footerView = target as KeyboardFooterView
                // Only the footer's second button data is forwarded.
                footerView.interaction?.onButton2Clicked((payload as KeyboardFooterData).button2Data)
            }

            15 -> {
                val snippet = target as RadioButton3Snippet
                // The nullable cast lets a null payload reach the interaction as null.
                snippet.interaction?.onRadioButtonSnippet3ButtonClicked(payload as ZRadioButton3Data?)
            }

            16 -> {
                val tooltip = payload as TooltipSnippetData
                // Here target is the listener and payload is the data, the reverse of most
                // branches. A null listener makes the click a no-op, but a null payload still
                // fails the non-null cast above.
                val listener = target as TooltipSnippetData.TooltipListener?
                listener?.onTooltipSnippetType1Clicked(tooltip.snippetData)
            }

            17 -> {
                val snippet = target as AccordionSnippet
                val itemData = payload as AccordionSnippetDataType10ExpandedContainerItemData
                snippet.interaction?.onZAccordionSnippetType10ItemClicked(itemData)
            }

            18 -> {
                val snippet = target as ZCheckboxType5Snippet
                // A null ButtonData payload passes a null click action.
                snippet.interaction?.onBottomContainerButtonClicked((payload as ButtonData?)?.clickAction)
            }

            19 -> {
                val snippet = target as CrystalGenericSnippet
                // defaultTipFlag is passed only when the bottom button's action data is an
                // OpenTipCartAction; any other or missing action passes null.
                snippet.interaction?.onTipRiderButtonClicked(
                    ((payload as RiderTipSnippetData).bottomButton.clickAction?.actionData as? OpenTipCartAction)?.defaultTipFlag,
                )
            }

            20 -> {
                // Both casts run before the call, and the handling itself is in
                // MastHeadBaseVH.handleImageTextClick.
                MastHeadBaseVH.handleImageTextClick(target as MastHeadBaseVH<*>, payload as ImageTextData)
            }

            21 -> {
                val snippet = target as CrystalType4Snippet
                // interaction is called without a null check here, unlike most other branches.
                snippet.interaction.onSnippetClicked(payload as CrystalSnippetDataType4)
            }

            22 -> {
                val snippet = target as CrystalType5Snippet
                val imageData = payload as ImageData
                // The image is wrapped in a new ActionItemData built from the string
                // show_image_floating_view and an ImagePreviewActionData, so the interaction
                // receives a click action rather than the bare image.
                snippet.interaction?.onCrystalSnippetType5ImageExpanded(
                    ActionItemData("show_image_floating_view", ImagePreviewActionData(imageData)),
                )
            }

            23 -> {
                // In this branch target is the item data and payload is the snippet.
                val item = target as TagLayoutItemDataType1
                val snippet = payload as TagLayoutType1Snippet
                val provider = AtomicLibProviderHolder.atomicLibProvider
                // The click is tracked only when an atomic lib provider has been set. Tracking
                // runs first, and the interaction below is called either way.
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(item)
                }
                snippet.interaction?.onTagLayoutType1Clicked(item)
            }

            24 -> {
                val snippet = payload as ImageTextType29Snippet
                // As in case 16, target is the listener and payload is the snippet whose
                // currentData is forwarded.
                val listener = target as ImageTextType29Snippet.ImageTextType29Listener?
                listener?.onType29ItemClicked(snippet.currentData)
            }

            25 -> {
                val holder = target as ImageTextType35ViewHolder
                holder.interaction?.onImageTextType35Click(payload as ImageTextSnippetDataType35)
            }

            26 -> {
                val snippet = payload as V2ImageTextType41Snippet
                val listener = target as V2ImageTextType41Snippet.V2ImageTextType41Listener?
                listener?.onZV2ImageTextSnippetType41ButtonClicked(snippet.currentData?.button)
            }

            27 -> {
                val snippet = target as ZV2ImageTextSnippetType10
                // A null payload reaches the interaction as null.
                snippet.interaction?.onBottomButtonClicked(payload as V2ImageTextSnippetDataType10?)
            }

            28 -> {
                val snippet = target as V2ImageTextType29Snippet
                // A null payload reaches the interaction as null here too.
                snippet.interaction?.onV2Type29ItemClicked(payload as V2ImageTextSnippetDataType29?)
            }

            else -> {
                // This branch handles index 29 and every other index not listed above, including
                // negative ones, so an unexpected index fails on these casts.
                val snippet = payload as V2ImageTextType37Snippet
                val rightButton = (target as V2ImageTextSnippetDataType37).rightButton
                // Without a right button nothing happens, not even tracking.
                if (rightButton != null) {
                    // Tracking is skipped when the button disables click tracking or no provider
                    // is set, but the interaction below is still called in both cases.
                    if (!rightButton.disableClickTracking()) {
                        val provider = AtomicLibProviderHolder.atomicLibProvider
                        if (provider != null) {
                            provider.getTrackingProvider().trackClick(rightButton)
                        }
                    }
                    // The data argument is read from the snippet's own data, not from the target
                    // object the right button came from.
                    snippet.interaction?.onV2ImageTextSnippetType37RightButtonClicked(snippet.data, rightButton.clickAction)
                }
            }
        }
    }
}
