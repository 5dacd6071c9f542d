/*
 * Routes clicks from many views, fragments, activities and dialogs through one
 * View.OnClickListener. The constructor stores a target object and an integer id, and onClick
 * casts target to the type that id selects, then runs that type's action. Most branches forward
 * the tap to the target's optional interaction listener, or dismiss, finish or go back. A few
 * change state themselves: toggling a compound button, expanding a sub-order header or adding a
 * print job to the cart. Whoever builds the listener must pair id and target correctly, because
 * each cast is unchecked and a mismatch throws ClassCastException only when the view is clicked.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.type1

import android.view.View

import com.calvizo.calvizoCommonsKit.models.product.Product
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalSnippetType2View
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCreditsStrip.CreditsStripView
import com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingsView
import com.calvizo.calvizoCommonsKit.ui.snippets.typePromoCard.PromoCardVH
import com.calvizo.calvizoCommonsKit.ui.snippets.typeaspirationcard.AspirationCardView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecompoundbutton.items.typeProductBuyMore.ProductBuyMoreView
import com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard.ProductCardView
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.ImageTextSnippetTypePromiseTime
import com.calvizo.calvizoCommonsKit.ui.snippets.typesmallproductcard.SmallProductCardView
import com.facebook.internal.WebDialog
import com.google.android.exoplayer2.ui.h_2
import com.daldelia.quickdelivery.base.action.ActionManager
import com.daldelia.quickdelivery.base.tracking.AnalyticsEvent
import com.daldelia.quickdelivery.common.ToolbarCallback
import com.zomato.crystal.view.CrystalFragmentV2
import com.daldelia.quickdelivery.service.database.cart.CartActionItem
import com.daldelia.quickdelivery.ui.screens.alternatives.views.AlternativesBottomSheet
import com.daldelia.quickdelivery.ui.screens.gifting.GiftingActivity
import com.daldelia.quickdelivery.ui.screens.gifting.GiftingMessageBottomSheet
import com.daldelia.quickdelivery.ui.screens.print.PrintCartManager
import com.daldelia.quickdelivery.ui.screens.print.views.CalvizoPrintPreviewFragment
import com.daldelia.quickdelivery.ui.screens.print.views.uploadfilebottomsheet.UploadFileBottomSheetFragment
import com.daldelia.quickdelivery.ui.screens.productListing.views.AgeConsentBottomSheet
import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader.DineCheckoutPayOptHeaderView
import com.library.zomato.ordering.dine.commons.snippets.invoiceDetailsView.DineInvoiceDetailsView
import com.library.zomato.ordering.dine.commons.snippets.paymentPendingSnippet.DinePaymentPendingSnippetView
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.DineSubOrderHeaderView
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderActivity
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.library.zomato.ordering.dine.welcome.view.DineTableSanitizationBottomSheet
import com.library.zomato.ordering.fab.FabListView
import com.library.zomato.ordering.fab.FabMenuView
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider

import kotlin.Pair
import com.daldelia.blinkitanalytics.AnalyticsManager
import com.daldelia.blinkitanalytics.events.core.AnalyticsEvent2

// Shared click listener; `id` selects the target type and the action run on it.
class SwitchClickListener(val target: Any, val id: Int): View.OnClickListener {
    /**
     * The view argument is never read, and every branch acts only on target. Many branches use
     * safe calls or early returns, so a missing interaction listener, data object or context skips
     * the callback instead of throwing.
     */
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                val buttonData = target as ButtonData
                // Returns before the tracking provider is looked up when the button opts out of
                // click tracking. When no provider is registered in the holder, the click is not
                // tracked either.
                if (buttonData.disableClickTracking()) return
                val provider = AtomicLibProviderHolder.atomicLibProvider
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(buttonData)
                }
            }

            1 -> {
                val snippetView = target as CrystalSnippetType2View
                // A missing data object or click action ends the branch, so the interaction
                // callback only ever receives a non-null action.
                val ca = snippetView.data?.clickAction ?: return
                snippetView.interaction?.onCrystalSnippetV2Type2Clicked(ca)
            }

            2 -> {
                val binding = (target as CreditsStripView).binding
                val button = binding.compoundButton
                // Inverts the checked state of the binding's compoundButton, so repeated taps on
                // the strip alternate between checked and unchecked.
                button.isChecked = !button.isChecked
            }

            3 -> {
                val printSettingsView = target as PrintSettingsView
                val listener = printSettingsView.interaction
                if (listener != null) {
                    // The copy-increment tap is only forwarded here; any change to the copy count
                    // is left to the listener.
                    listener.onCopyIncrementClicked()
                }
            }

            4 -> {
                val promoCardVH = target as PromoCardVH
                // Reports the tap as the fixed string "on_promo_tap" through the holder's onEvent
                // function rather than through an interaction interface.
                promoCardVH.onEvent.invoke("on_promo_tap")
            }

            5 -> {
                val data = target as AspirationCardView
                val interaction = data.interaction
                if (interaction != null) {
                    // The aspiration card and the small product card (id 9) both report an item
                    // click with their own data, while the product card (id 7) reports a variant
                    // click instead.
                    interaction.onTypeBaseProductCardItemClicked(data.data)
                }
            }

            6 -> {
                val data = target as ProductBuyMoreView
                // An already checked item ignores the tap, so toggle() runs only while checked is
                // false.
                if (data.checked) return
                data.toggle()
            }

            7 -> {
                val data = target as ProductCardView
                val interaction = data.interaction
                if (interaction != null) {
                    interaction.onTypeBaseProductCardVariantClicked(data.data)
                }
            }

            8 -> {
                val data = target as ImageTextSnippetTypePromiseTime
                val listener = data.interaction
                if (listener != null) {
                    listener.onTypePromiseTimeClicked(data.data)
                }
            }

            9 -> {
                val data = target as SmallProductCardView
                val interaction = data.interaction
                if (interaction != null) {
                    interaction.onTypeBaseProductCardItemClicked(data.data)
                }
            }

            10 -> {
                val data = target as WebDialog
                // Cancels the dialog rather than dismissing it.
                data.cancel()
            }

            11 -> {
                val vh = target as h_2.f_2
                // Branches on the holder's adapter position: 0 and 1 each pass a different field
                // of outer to c, and every other position calls dismiss on outer.b1.
                val adapterPosition = vh.getAdapterPosition()
                val outer = vh.outer
                if (adapterPosition == 0) {
                    outer.c(outer.a1)
                } else if (adapterPosition == 1) {
                    outer.c(outer.f1)
                } else {
                    outer.b1.dismiss()
                }
            }

            12 -> {
                val toolbarCallback = target as ToolbarCallback
                toolbarCallback.onBackClicked()
            }

            13 -> {
                val crystalFragmentV2 = target as CrystalFragmentV2
                // The fragment's activity can be null. A finishing activity is cleared to null, so
                // onBackPressed runs only on an activity that is present and not finishing.
                var activity = crystalFragmentV2.activity
                if (activity != null) {
                    if (activity.isFinishing) activity = null
                    activity?.onBackPressed()
                }
            }

            14 -> {
                val d = target as AlternativesBottomSheet
                // Closing the sheet is the whole action; no interaction callback is involved.
                d.dismiss()
            }

            15 -> {
                val activity = target as GiftingActivity
                activity.finish()
            }

            16 -> {
                val messageBottomSheet = target as GiftingMessageBottomSheet
                messageBottomSheet.dismiss()
            }

            17 -> {
                // Builds a cart item from values read from the view model at click time. printId,
                // copies and the orientation, colour and side selections are then passed to
                // addToCart alongside it.
                val previewFragment = target as CalvizoPrintPreviewFragment
                // Worked example with currentPrice 100, copies 3 and pages 4: the per-copy price
                // is 100 / 3 = 33, quantity is 3 * 4 = 12, and the unit price is 100.0 / 12,
                // about 8.33. A null currentPrice counts as 0. Both divisors need copies and pages
                // to be non-zero.
                PrintCartManager.addToCart(
                    CartActionItem(
                        Product(
                            availableQty = previewFragment.getViewModel().copies.toString(),
                            currentImageUrl = previewFragment.getViewModel().previewImageUrl.value,
                            currentPrice = ((previewFragment.getViewModel().currentPrice ?: 0) / previewFragment.getViewModel().copies),
                            productId = previewFragment.getViewModel().productId,
                            quantity = previewFragment.getViewModel().copies * previewFragment.getViewModel().pages,
                            // Widened to Double before dividing
                            unitPriceDouble = (previewFragment.getViewModel().currentPrice ?: 0).toDouble() / (previewFragment.getViewModel().copies * previewFragment.getViewModel().pages),
                            imageUrlsList = emptyList(),
                        )
                    ),
                    previewFragment.getViewModel().printId,
                    previewFragment.getViewModel().copies,
                    previewFragment.getViewModel().orientationSelection,
                    previewFragment.getViewModel().colorSelection,
                    previewFragment.getViewModel().sideSelection,
                )
                // The flag is set only after addToCart returns, so an exception thrown while
                // adding leaves it unchanged.
                previewFragment.getViewModel().addedToCart = true
                // Logs the cart footer strip click, sending the same event name both as the event
                // itself and as its event_name property.
                AnalyticsManager.trackEvent(AnalyticsEvent2(AnalyticsEvent.CartFooterStripClicked.event, mapOf(Pair("event_name", AnalyticsEvent.CartFooterStripClicked.event))))
            }

            18 -> {
                val uploadFileBottomSheetFragment = target as UploadFileBottomSheetFragment
                uploadFileBottomSheetFragment.dismiss()
            }

            19 -> {
                val ageConsentBottomSheet = target as AgeConsentBottomSheet
                val context = ageConsentBottomSheet.context
                if (context != null) {
                    // Consent tracking and the positive trigger actions both run only while the
                    // sheet still has a context. If the dialog data value is null or has no
                    // "positive" key, handleActions receives null.
                    AgeConsentBottomSheet.trackConsentClicked("positive")
                    ActionManager.handleActions(
                        context, ageConsentBottomSheet.dialogData.value?.triggerActions?.get("positive")
                    )
                }
            }

            20 -> {
                val bottomSheet = target as PostOrderPaymentBottomSheet
                // closedByUser is set before dismiss() is called, so it is already true while the
                // dismissal runs. It is set even when no interaction is attached.
                bottomSheet.interaction?.onCloseClicked()
                bottomSheet.closedByUser = true
                bottomSheet.dismiss()
            }

            21 -> {
                val headerView = target as DineCheckoutPayOptHeaderView
                // Passes both the checkbox click action and the whole data object, either of which
                // may be null.
                headerView.interaction?.onCheckboxClicked(headerView.data?.checkBoxData?.clickActionData, headerView.data)
            }

            22 -> {
                val invoiceDetailsView = target as DineInvoiceDetailsView
                invoiceDetailsView.interaction?.onRightButtonClicked(invoiceDetailsView.data?.rightButton?.clickAction)
            }

            23 -> {
                val paymentPendingView = target as DinePaymentPendingSnippetView
                paymentPendingView.interaction?.onButtonClicked(paymentPendingView.data?.buttonData?.clickAction)
            }

            24 -> {
                val vh = target as DineSubOrderHeaderView
                val snippet = vh.data ?: return
                // The listener receives the expanded state from before the flip, with -1 as its
                // second argument. The view is then updated with the flipped state, and false is
                // passed unchanged.
                vh.interaction?.onExpandToggled(snippet, -1, snippet.isExpanded)
                snippet.isExpanded = !snippet.isExpanded
                vh.updateExpandedState(snippet.isExpanded, false)
            }

            25 -> {
                val activity = target as DineHistoryOrderActivity
                // Delegates to the activity's own back handling instead of calling finish
                // directly.
                activity.onBackPressed()
            }

            26 -> {
                val ftsStatusFragment = target as DinePaymentStatusFragment
                // Does nothing when the fragment has no view model.
                ftsStatusFragment.viewModel?.onButtonClicked()
            }

            27 -> {
                val d = target as DineTableSanitizationBottomSheet
                // The button action is left entirely to the interaction, and nothing happens when
                // none is attached.
                d.interaction?.onButtonClicked()
            }

            28 -> {
                val c = target as FabMenuView
                // The menu view's onFabClicked takes true, while the list view's version in the
                // fallback branch takes no argument.
                c.onFabClicked(true)
            }

            else -> {
                // Catch-all for every id other than 0 to 28, including negative ids. A target that
                // is not a FabListView throws ClassCastException here.
                val c = target as FabListView
                c.onFabClicked()
            }
        }
    }
}
