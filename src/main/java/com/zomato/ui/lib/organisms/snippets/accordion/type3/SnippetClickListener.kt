/*
 * Routes one click to one of many snippet types, picked by the integer clickType given at
 * construction. Every branch first casts target to the type its code stands for, so a code that
 * does not match the target's real type throws ClassCastException only when the view is tapped.
 * Most branches pass snippet data to the target's optional listener, some call a static
 * handleClick or the target's own method, and a few change snippet state before notifying. The
 * target's state is read at tap time, not when the listener is built.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type3

import android.view.HapticFeedbackConstants
import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryActionRunnable
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3Holder
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckboxType1Holder
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.ZCheckboxType4Snippet
import com.zomato.ui.lib.organisms.snippets.counter.ZCounterSnippetType1
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerSnippetType1
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippet
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type1.CrystalSnippetV2Type1
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2Holder
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippetHolder
import com.zomato.ui.lib.organisms.snippets.filters.type1.FiltersType1Holder
import com.zomato.ui.lib.organisms.snippets.filters.type2.FiltersType2Snippet
import com.zomato.ui.lib.organisms.snippets.filters.type3.FiltersType3Snippet
import com.zomato.ui.lib.organisms.snippets.filters.type4.FiltersType4Snippet
import com.zomato.ui.lib.organisms.snippets.filters.type5.FiltersType5Snippet
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetHolder
import com.zomato.ui.lib.organisms.snippets.giftcard.GiftCardSnippetHolder
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetBinder
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType6Holder
import com.zomato.ui.lib.organisms.snippets.headers.HeaderType2Holder
import com.zomato.ui.lib.organisms.snippets.headers.HeaderType4Holder
import com.zomato.ui.lib.organisms.snippets.headers.ZHeaderSnippetType9
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ActionSnippetType4Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetType2Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.ZTagLayout6
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetType11Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.utils.ViewUtils2

/**
 * target and clickType must be paired when this listener is built: codes 0 to 28 each stand for
 * one listed type, and any other value, negative ones included, goes to the else branch.
 */
class SnippetClickListener(
    val target: ClickTarget,
    val clickType: Int
) : View.OnClickListener {

    /**
     * The view argument is used only by code 27, for haptic feedback; every other branch works
     * only from target.
     */
    override fun onClick(view: View) {
        when (clickType) {
            0 -> { // AccordionSnippetType3Holder
                val holder = target as AccordionSnippetType3Holder
                // Only toggle while the expand toggle is shown
                if (holder.toggleView.visibility == View.VISIBLE) {
                    // The flag is flipped before tracking, so the tracker, the listener and
                    // setExpandedState all see the new state; with null snippetData nothing flips
                    // and tracking sends "0".
                    holder.snippetData?.let { it.expanded = !it.expanded }
                    AtomicLibProviderHolder.atomicLibProvider?.let { provider ->
                        val tracker = provider.getTrackingProvider()
                        val snippetData = holder.snippetData
                        // For example, a collapsed snippet becomes expanded on this tap, so the
                        // map sent is {expandStateTrackingKey: "1"}.
                        val expandedValue = if (snippetData?.expanded == true) "1" else "0"
                        tracker.trackClick(
                            snippetData,
                            mapOf(holder.expandStateTrackingKey to expandedValue)
                        )
                    }
                    holder.listener?.handleAccordionSnippetType3Tap(holder.snippetData)
                    // A null snippetData falls back to false, so the view is set collapsed.
                    holder.setExpandedState(holder.snippetData?.expanded ?: false, false)
                }
            }
            1 -> { // AddRatingSnippetType3Holder
                val holder = target as AddRatingSnippetType3Holder
                // Null snippetData or a null flag counts as collapsed, so such a tap takes the
                // expand path.
                val isExpanded = holder.snippetData?.isExpanded == true
                val iconView = holder.expandIconView
                if (isExpanded) {
                    // Collapsing shows zero items, and the flag is cleared only after showItems
                    // runs.
                    holder.showItems(holder.snippetData, 0)
                    holder.snippetData?.isExpanded = false
                    ContextActivityUtils.setIconData(iconView, holder.snippetData?.collapsedIcon)
                    AtomicInitializer.provider?.getTrackingProvider()?.trackClick(
                        holder.snippetData?.collapsedIcon
                    )
                } else {
                    val snippetData = holder.snippetData
                    // Expanding shows every item: with 4 items this calls showItems(data, 4); with
                    // no data or no item list it passes 0.
                    holder.showItems(snippetData, snippetData?.items?.size ?: 0)
                    holder.snippetData?.isExpanded = true
                    ContextActivityUtils.setIconData(iconView, holder.snippetData?.expandIcon)
                    // Tracking reports the icon now shown, expandIcon here and collapsedIcon on
                    // the collapse path.
                    AtomicInitializer.provider?.getTrackingProvider()?.trackClick(
                        holder.snippetData?.expandIcon
                    )
                }
            }
            2 -> { // CheckboxType1Holder
                val holder = target as CheckboxType1Holder
                // Both boxes are inverted separately, so if they start in different states they
                // stay different.
                holder.checkBox1.isChecked = !holder.checkBox1.isChecked
                holder.checkBox2.isChecked = !holder.checkBox2.isChecked
            }
            3 -> { // ZCheckboxType4Snippet
                // The static handleClick on the snippet class does this type's click work.
                ZCheckboxType4Snippet.handleClick(target as ZCheckboxType4Snippet)
            }
            4 -> { // ZCounterSnippetType1
                val counterSnippetType1 = target as ZCounterSnippetType1
                // Only btnSubmitData goes to the listener, not the whole snippet data.
                counterSnippetType1.listener?.onCounterSnippetType1ButtonClicked(
                    counterSnippetType1.snippetData?.btnSubmitData
                )
            }
            5 -> { // CrystalHeaderBannerSnippetType1
                val crystalHeaderBannerType1 = target as CrystalHeaderBannerSnippetType1
                // The header icon's clickAction wins, and actionItemData is used only when it is
                // null.
                crystalHeaderBannerType1.listener?.onCrystalHeaderBannerRightIconClicked(
                    crystalHeaderBannerType1.headerData?.iconData?.clickAction
                        ?: crystalHeaderBannerType1.headerData?.actionItemData
                )
            }
            6 -> { // MastHeadScratchCardType1VH
                val scratchCardType1VH = target as MastHeadScratchCardType1VH
                MastHeadScratchCardType1VH.handleClick(scratchCardType1VH)
            }
            7 -> { // CrystalOfferSnippet
                val crystalOfferSnippet = target as CrystalOfferSnippet
                CrystalOfferSnippet.handleClick(crystalOfferSnippet)
            }
            8 -> { // CrystalSnippetV2Type1
                val crystalV2Type1 = target as CrystalSnippetV2Type1
                crystalV2Type1.listener?.onCrystalSnippetV2Type1Clicked(crystalV2Type1.itemData)
            }
            9 -> { // CrystalSnippetV2Type2Holder
                val crystalV2Type2Holder = target as CrystalSnippetV2Type2Holder
                // With null snippetData the listener is not called, but with a missing leftButton
                // it is called with null.
                crystalV2Type2Holder.snippetData?.let {
                    crystalV2Type2Holder.listener?.onCrystalSnippetV2Type2Clicked(
                        it.leftButton?.clickAction
                    )
                }
            }
            10 -> { // DropdownSnippetHolder
                val dropdownSnippetHolder = target as DropdownSnippetHolder
                // This always expands and never collapses, so repeated taps leave the dropdown
                // open.
                dropdownSnippetHolder.setExpanded(true, false)
            }
            11 -> { // FiltersType1Holder
                val filtersType1Holder = target as FiltersType1Holder
                // Re-dispatches to the submit button's own click listener, or does nothing if
                // there is no button.
                filtersType1Holder.submitButton?.performClick()
            }
            12 -> { // FiltersType2Snippet
                val filtersType2Snippet = target as FiltersType2Snippet
                FiltersType2Snippet.handleClick(filtersType2Snippet)
            }
            13 -> { // FiltersType3Snippet
                val filtersType3Snippet = target as FiltersType3Snippet
                // Codes 13, 14 and 15 each call the target's own onSnippetClicked.
                filtersType3Snippet.onSnippetClicked()
            }
            14 -> { // FiltersType4Snippet
                val filtersType4Snippet = target as FiltersType4Snippet
                filtersType4Snippet.onSnippetClicked()
            }
            15 -> { // FiltersType5Snippet
                val filtersType5Snippet = target as FiltersType5Snippet
                filtersType5Snippet.onSnippetClicked()
            }
            16 -> { // FooterSnippetHolder
                val footerSnippetHolder = target as FooterSnippetHolder
                // The listener gets the footer data's clickAction, null when the data is missing.
                footerSnippetHolder.listener?.onFooterType3Clicked(
                    footerSnippetHolder.data?.clickAction
                )
            }
            17 -> { // GiftCardSnippetHolder
                val giftCardSnippetHolder = target as GiftCardSnippetHolder
                // The holder's transactionData is passed as is.
                giftCardSnippetHolder.listener?.onGiftCardsTransactionClicked(
                    giftCardSnippetHolder.transactionData
                )
            }
            18 -> { // HeaderSnippetBinder
                // Clicks on this snippet trigger no action
                target as HeaderSnippetBinder
            }
            19 -> { // HeaderSnippetType6Holder
                val headerSnippetType6Holder = target as HeaderSnippetType6Holder
                // The listener gets the holder's bottomContainer field itself.
                headerSnippetType6Holder.listener?.onHeaderSnippetType6BottomContainerButtonClicked(
                    headerSnippetType6Holder.bottomContainer
                )
            }
            20 -> { // ZHeaderSnippetType9
                val headerSnippetType9 = target as ZHeaderSnippetType9
                // Only the right button of the bottom container is passed, null if any link in the
                // chain is missing.
                headerSnippetType9.listener?.onHeaderSnippetType9BottomContainerRightButtonClicked(
                    headerSnippetType9.snippetData?.bottomContainer?.rightButton
                )
            }
            21 -> { // HeaderType2Holder
                val headerType2Holder = target as HeaderType2Holder
                // Codes 21 and 22 pass the holder's whole data object to their listener.
                headerType2Holder.listener?.onHeaderType2Clicked(headerType2Holder.data)
            }
            22 -> { // HeaderType4Holder
                val headerType4Holder = target as HeaderType4Holder
                headerType4Holder.listener?.onHeaderType4Clicked(headerType4Holder.data)
            }
            23 -> { // ActionSnippetType4Holder
                val actionSnippetType4Holder = target as ActionSnippetType4Holder

                val toggleData = actionSnippetType4Holder.snippetData?.toggleData

                if (toggleData != null) {
                    // A value of false becomes true and any other value becomes false, which
                    // inverts a selected or unselected toggle.
                    toggleData.isSelected = actionSnippetType4Holder.snippetData
                        ?.toggleData?.isSelected == false
                }

                // The listener is called even when there is no toggleData, and it gets the holder
                // and the data after the toggle.
                actionSnippetType4Holder.listener?.onSwitchClicked(
                    actionSnippetType4Holder,
                    actionSnippetType4Holder.snippetData
                )
            }
            24 -> { // InteractiveSnippetType1
                val interactiveSnippetType1 = target as InteractiveSnippetType1
                // The target handles the click through its own onSnippetClicked.
                interactiveSnippetType1.onSnippetClicked()
            }
            25 -> { // InteractiveSnippetType2Holder
                val interactiveSnippetType2Holder = target as InteractiveSnippetType2Holder
                // The holder's data is passed whole to the listener.
                interactiveSnippetType2Holder.listener?.onInteractiveSnippetType2Clicked(
                    interactiveSnippetType2Holder.data
                )
            }
            26 -> { // ZTagLayout5 -> TagLayoutDataType5
                val layout = target as ZTagLayout5
                val layoutData = layout.layoutData
                val tagData = layoutData?.tagData
                val clickAction = tagData?.clickAction
                val actionData = clickAction?.actionData

                // Attach the item data only when the update action carries none
                if (actionData is UpdateSnippetActionData && actionData.data == null) {
                    actionData.rvItemData = layoutData?.rvItemData
                }

                // The listener is called whether or not the item data was attached above.
                layout.listener?.onZTagLayout5Clicked(layout.layoutData)
            }
            27 -> { // ZTagLayout6
                val layout = target as ZTagLayout6

                // The tap animation and haptic feedback run before the listener is notified.
                ViewUtils2.animateClick(layout.tagView)
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                layout.listener?.onZTagLayout6Clicked(layout.layoutData)
                // post puts ZStoryActionRunnable on the tag view's message queue, so it runs on
                // the UI thread only after this click handler and the listener call return.
                layout.tagView.post(ZStoryActionRunnable(layout, 23))
            }
            28 -> { // ImageTextSnippetType11Holder
                val imageTextSnippetType11Holder = target as ImageTextSnippetType11Holder
                // The holder's data is passed whole to the listener.
                imageTextSnippetType11Holder.listener?.onImageTextSnippetType11Click(
                    imageTextSnippetType11Holder.data
                )
            }
            else -> { // ZImageTextSnippetType13.ViewHolder
                // Every code not matched above lands here, including codes outside 0 to 28.
                val viewHolder = target as ZImageTextSnippetType13.ViewHolder
                val rightIcon = viewHolder.snippetData?.topRightIcon

                // A missing topRightIcon makes the listener receive a null click action.
                viewHolder.listener?.OnImageTextSnippet13RightIconClicked(rightIcon?.clickAction)
            }
        }
    }
}
