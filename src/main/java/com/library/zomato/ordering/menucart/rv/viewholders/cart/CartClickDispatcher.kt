/*
 * Implements one View.OnClickListener that serves many unrelated screens. Each instance stores a
 * target object and an integer actionId, and these two values are all the state it keeps. onClick
 * switches on actionId, casts target to the type that branch expects, and passes the click on to
 * that object's listeners, presenters, view models or dismissal calls. Each branch casts without
 * checking, so the caller must pair every actionId with the right target type. Any id outside 0 to
 * 28 goes to the OTP bottom-sheet branch.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.U
import com.library.zomato.commonskit.commons.CleverTapTracker
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.analytics.OrderAnalytics
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.menucart.views.preview.GenericPreviewDialogFragment
import com.library.zomato.ordering.newpromos.view.PromoActivity
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheetV2
import com.library.zomato.ordering.offerwall.view.PromoCardHolder
import com.library.zomato.ordering.offerwall.view.PromoFragmentV2
import com.library.zomato.ordering.order.OrderChangedDialogFragment
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.order.referral.ReferralActivity
import com.library.zomato.ordering.orderForSomeOne.view.OrderForSomeOneActivity
import com.library.zomato.ordering.postordercart.view.POCFragment
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.tracking.FilterV14Tracker
import com.library.zomato.ordering.smartmenu.views.SmartMenuItemView
import com.library.zomato.ordering.uikit.UiKitTracker
import com.library.zomato.ordering.utils.TrackerHelper
import com.library.zomato.ordering.utils.ZUtil
import com.library.zomato.ordering.views.ClearCartBottomSheet
import com.library.zomato.ordering.views.ZCheckableStripWithMultipleImages
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsResPageFragment
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsResPageItemView
import com.library.zomato.ordering.zomatoAwards.fab.FabListHolder
import com.pinelabs.pineperks.screens.activities.CardWebView
import com.pinelabs.pineperks.screens.activities.SelfieValidationView
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.android.zcommons.otpBottomSheet.OtpActionCallback
import com.zomato.android.zcommons.utils.ActionResolver
import com.zomato.android.zcommons.utils.FragmentUtils
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.AtomicInitializer
import org.json.JSONObject
import java.util.LinkedHashMap

// Routes clicks of several screens; actionId picks the handler and target is the object it acts on.
class CartClickDispatcher(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * The view argument is used only by actionId 23; every other branch reads its data from
     * target.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val holder = target as CartBillViewHolder
                val presenter = holder.presenter
                val billItem = holder.billItem
                // The click is ignored when the bill item is null or has no dropdown snippets.
                if (billItem != null && !billItem.dropdownSnippetList.isNullOrEmpty()) {
                    // Flips the expanded flag through safe calls, so true becomes false and false
                    // becomes true. If dropdownData or its flag is null, it stays null, the check
                    // below fails, and the collapse path runs.
                    billItem.dropdownData?.isExpanded = billItem.dropdownData?.isExpanded?.not()
                    if (billItem.dropdownData?.isExpanded == true) {
                        CartBillPresenter.expandDropdownItems(billItem, true)
                    } else {
                        CartBillPresenter.collapseDropdownItems(billItem, true)
                    }
                    // Refreshes after expanding or collapsing so the presenter redraws the bill
                    // item with its changed rows.
                    presenter.refreshBillItem(billItem, true, true)
                }
            }
            1 -> {
                // Only the listener is read; nothing is dispatched for this click.
                val holder = target as CartActionViewHolder
                holder.listener
            }
            2 -> {
                val holder = target as ItemClickHolder
                val data = holder.data
                holder.listener?.onItemClick(data)
            }
            3 -> {
                val holder = target as CartOrderItemViewHolder
                // Opens the customization editor only when the item is customized, shows an image
                // and does not use the expanded image. Any other non-null item reports an image
                // click, using adapterPosition instead of getItemPosition.
                if (holder.orderItemData?.shouldShowCustomized == true && holder.orderItemData!!.showImage && !holder.orderItemData!!.useExpandedImage) {
                    holder.listener?.onClickEditCustomizations(holder.orderItemData?.orderItem, holder.getItemPosition(), false)
                } else if (holder.orderItemData != null) {
                    holder.listener?.onImageClick(holder.orderItemData!!.orderItem, holder.adapterPosition)
                }
            }
            4 -> {
                val holder = target as ActionHolder.Listener
                holder.onAction()
            }
            5 -> {
                val fragment = target as GenericPreviewDialogFragment
                fragment.dismiss()
            }
            6 -> {
                val activity = target as PromoActivity
                // The code is applied only when the controller allows it and the input is not
                // empty; otherwise the click does nothing and the keyboard stays open.
                if (activity.promoController.isPromoApplyAllowed && !TextUtils.isEmpty(activity.promoInput.text)) {
                    KeyboardHelper.hideKeyboard(activity)
                    activity.promoController.onPromoCodeEntered(activity.promoInput.text)
                    // Tracking runs after the controller receives the code. The arguments are
                    // positional, so their order must match trackEvent's parameters.
                    OrderAnalytics.trackEvent("PromoPagePromoApplyClicked", activity.promoPageId.toString(), activity.promoInput.text, "", activity.sourceScreen, "", activity.promoCategory, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", activity.trackingParams)
                }
            }
            7 -> {
                val fragment = target as SpecialInstructionsBottomSheet
                SpecialInstructionsBottomSheet.onSaveClicked(fragment)
            }
            8 -> {
                val bottomSheet = target as SpecialInstructionsBottomSheetV2
                // The remote-config flag gates only the view-model update; the callbacks and the
                // instructions handler below run either way.
                if (com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("should_load_cooking_instructions")) {
                    bottomSheet.viewModel?.updateInstruction(bottomSheet.instructionText)
                }
                bottomSheet.callback?.onInstructionUpdated(bottomSheet.instructionText)
                // The same map is read once and given to both the callback and the instructions
                // handler, so both receive identical data.
                val instructionDataMap = bottomSheet.instructionDataMap
                bottomSheet.callback?.onInstructionDataUpdated(instructionDataMap)
                bottomSheet.instructionsHandler?.submitInstructions(bottomSheet.instructionText, bottomSheet.instructionsData?.postbackParams, instructionDataMap)
                // Dismissal comes last, so every receiver gets the instruction text before the
                // sheet closes.
                bottomSheet.dismissSheet()
            }
            9 -> {
                val holder = target as PromoCardHolder
                holder.listener?.onKnowMoreClicked(holder.snippetData, null)
                // Tracking runs after the listener. If snippetData is null, a null button is
                // tracked.
                UiKitTracker.trackEvent(holder.snippetData?.topContainer?.knowMoreButton, "tap", null, null, null)
            }
            10 -> {
                val fragment = target as PromoFragmentV2
                fragment.activity?.onBackPressed()
            }
            11 -> {
                val fragment = target as OrderChangedDialogFragment
                val bundle = Bundle()
                bundle.putBoolean("searchRestaurants", true)
                // The bundle carries the search flag and the excluded restaurant id to the flow
                // handler. If no handler is set, search is not opened, but the flag below is still
                // set and the dialog is still dismissed.
                bundle.putInt("BUNDLE_KEY_EXCLUDED_RESID", fragment.excludedResId)
                val activity = fragment.hostActivity
                OrderSDK.getInstance().flowHandler?.openSearch(activity, bundle)
                // searchClicked is recorded before the dialog is dismissed.
                fragment.searchClicked = true
                fragment.orderChangedDialog?.dismiss()
            }
            12 -> {
                val activity = target as OrderSummaryActivity
                activity.onBackPressed()
            }
            13 -> {
                val event = (target as ReferralActivity).referralState
                // Sharing happens only when it is enabled and a share listener exists; otherwise
                // nothing is stored or tracked.
                if (event.isShareEnabled) {
                    val listener = event.shareListener
                    if (listener != null) {
                        val dispatcher = listener as U
                        // The preference is written before the promo code text is shared.
                        BasePreferencesManager.putBoolean("share_promo_button_already_clicked", true)
                        ZUtil.shareText(dispatcher.b as ReferralActivity, event.promoCode)
                        Jumbo.sendEvent("share_promo_code_tapped", "referral_page", "", "", "button_tap")
                        CleverTapTracker.trackEvent(TrackerHelper.buildEvent("Get_Free_Meals_Promo_Code_Shared"))
                    }
                }
            }
            14 -> {
                val activity = target as OrderForSomeOneActivity
                activity.onBackPressed()

            }
            15 -> {
                val fragment = target as POCFragment
                fragment.activity?.onBackPressed()
            }
            16 -> {
                val fragment = target as FilterV14Fragment
                fragment.trackAction(FilterV14Tracker.FilterAction.ClearAll)
                // Clear All resets to the default filters when the fragment has them, looked up by
                // the container's modelID or, failing that, by the fragment's modelId. Otherwise
                // null is applied.
                val list = if (fragment.hasDefaultFilters()) {
                    fragment.filterCallback?.getDefaultFilters(fragment.filterContainer?.modelID ?: fragment.modelId)
                } else {
                    null
                }
                fragment.filtersHandler?.onFiltersApplied(list)
                // dismissAllowingStateLoss lets the sheet close even after its state has been
                // saved.
                fragment.dismissAllowingStateLoss()
            }
            17 -> {
                val item = target as SmartMenuItemView
                item.listener?.onItemClick(item.item)
            }
            18 -> {
                val fragment = target as ClearCartBottomSheet
                // Reports completion, passes the bottom button's click action to the listener,
                // then clears isConfirmed before the sheet is dismissed.
                fragment.onUserActionCompleted("0")
                fragment.listener?.onButtonClicked(fragment.bottomSheetData?.bottomButton?.clickAction)
                fragment.isConfirmed = false
                fragment.dismiss()
            }
            19 -> {
                val checkBox = target as ZCheckableStripWithMultipleImages
                // Forwards the tap to clickTarget so its own click handling runs. Nothing happens
                // if clickTarget is null.
                checkBox.clickTarget?.performClick()
            }
            20 -> {
                val fragment = target as ZomatoAwardsResPageFragment
                FragmentUtils.dismissFragment(fragment)
            }
            21 -> {
                val itemView = target as ZomatoAwardsResPageItemView
                // Haptic feedback fires before the listener receives the button's click action.
                itemView.tapTarget?.performHapticFeedback(1)
                itemView.listener?.onAction(itemView.itemData?.buttonData?.clickAction)
            }
            22 -> {
                val holder = target as FabListHolder
                // Runs only when fabItem is non-null, and passes the adapter position current at
                // click time.
                holder.fabItem?.run { holder.listener.onFabItemClick(this, holder.adapterPosition) }
            }
            23 -> {
                val cardWebView = target as CardWebView
                // The clicked view is passed through to the close handler.
                CardWebView.onCloseClick(cardWebView, v)
            }
            24 -> {
                val clickListener = target as SelfieValidationView.ClickListener
                val selfieView = clickListener.outer
                // The selfie data is read from the view and then validated against that same view.
                SelfieValidationView.validateSelfie(selfieView, SelfieValidationView.getSelfieData(selfieView))
            }
            25 -> {
                val fragment = target as DateRangePickerFragment
                val viewModel = fragment.viewModel
                // The listener is fetched with get(), which may return null. In that case no range
                // is reported, but the picker is still dismissed.
                viewModel.listenerReference.get()?.onDateRangeSelected(viewModel.startDate, viewModel.endDate)
                fragment.dismiss()
            }
            26 -> {
                val fragment = target as FiltersBottomSheet
                fragment.dismiss()
            }
            27 -> {
                val fragment = target as GenericListingFragment
                (fragment.activity as? AppCompatActivity)?.onBackPressed()
            }
            28 -> {
                val fragment = target as GenericSnippetDialogFragment

                // The click is tracked only when bottomButton2 exists and disableClickTracking
                // returns false. For a null button, this?.disableClickTracking() is null, which
                // does not equal false, so nothing is tracked.
                fragment.genericData?.footer?.bottomButton2.run {
                    if (this?.disableClickTracking() == false) {
                        AtomicLibProviderHolder.atomicLibProvider?.let { provider ->
                            provider.getTrackingProvider().trackClick(fragment.genericData?.footer?.bottomButton2)
                        }

                    }
                }

                // An action type of "dismiss" closes the dialog. Any other value, including null,
                // forwards the click action to actionListener.
                fragment.genericData?.footer?.bottomButton2?.clickAction?.actionType.run {
                    if (this == "dismiss") fragment.dismiss() else fragment.actionListener?.onDialogActionClick(fragment.genericData?.footer?.bottomButton2?.clickAction)
                }

            }

            else -> {
                // Every actionId not matched above lands here, so target must be a
                // BaseOTPBottomSheet.
                val fragment = target as BaseOTPBottomSheet
                // The click is tracked before the request body is built.
                AtomicInitializer.provider?.getTrackingProvider()?.let { trackingProvider ->
                    trackingProvider.trackClick(fragment.sheetData?.bottomButton?.buttonData)
                }
                fragment.sheetData?.bottomButton?.buttonData?.clickAction?.let { clickAction ->
                    val actionData = clickAction.actionData as? ApiCallActionData
                    actionData?.let {
                        val otp = fragment.otpEditText.text.toString()
                        val hash = fragment.sheetData?.postParams
                        // LinkedHashMap keeps the insertion order, otp then hash. For example,
                        // input 1234 with hash abc serializes as {"otp":"1234","hash":"abc"}.
                        val body = LinkedHashMap<String, Any?>()
                        body["otp"] = otp
                        body["hash"] = hash
                        // postBody is overwritten on every click, so a retry sends the text
                        // currently in the field.
                        it.postBody = JSONObject(body).toString()
                    }
                    // Resolution needs a context. If the fragment is detached, nothing is
                    // resolved, although the post body has already been set.
                    fragment.context?.let { ctx ->
                        ActionResolver.resolve(fragment.actionSource, clickAction, null,
                                OtpActionCallback(fragment, 0), ctx, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null)
                    }
                }
            }
        }
    }
}
