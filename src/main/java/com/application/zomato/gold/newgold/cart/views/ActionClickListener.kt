/*
 * Routes view clicks from many unrelated screens through one View.OnClickListener. The integer
 * kind picks a branch in onClick, and that branch casts owner and payload to the types it expects.
 * It then forwards the click to a fragment, view holder, listener, tracker or action resolver. The
 * three fields are set once at construction and never reassigned, so each instance serves one
 * fixed pairing. The creator must pair kind with matching owner and payload types, because a wrong
 * type makes the cast throw ClassCastException at click time.
 */
package com.application.zomato.gold.newgold.cart.views

import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.application.zomato.R
import com.application.zomato.app.uikit.resolveActionItem
import com.application.zomato.gold.GoldFullPageInitModel
import com.application.zomato.login.LoginOptionButtonV2
import com.application.zomato.login.MoreLoginBottomSheet
import com.application.zomato.notification.NotificationSwitchItem
import com.application.zomato.red.planpage.view.GenericSignupBottomSheet
import com.application.zomato.red.screens.cancelmembership.RefundGoldFeedbackActivity
import com.application.zomato.red.screens.faq.GoldFAQActivity
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouContentRenderer
import com.application.zomato.red.thankyoupage.viewholders.GoldThankYouViewHolder
import com.application.zomato.tabbed.data.BottomContainer
import com.application.zomato.tabbed.data.TopContainer
import com.application.zomato.user.drawer.DrawerFragment
import com.application.zomato.zfe.MealPlanInfoCenterViewData
import com.application.zomato.zfe.ZFEDashboardFragment
import com.application.zomato.zfe.ZFEOnboardingFragment
import com.application.zomato.zpl.ZPLFragment
import com.calvizo.calvizoCommonsKit.base.data.CancelOrderTimerData
import com.calvizo.calvizoCommonsKit.base.data.RiderTipSnippetData
import com.calvizo.calvizoCommonsKit.ui.snippets.cancelOrderTimer.CancelOrderTimerVH
import com.calvizo.calvizoCommonsKit.ui.snippets.ridertip.RiderTipVH
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip.CartPromoStripData
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip.CartPromoStripVH
import com.calvizo.calvizoCommonsKit.ui.snippets.typePromoCard.PromoCardVH
import com.calvizo.calvizoCommonsKit.ui.snippets.typePromoInput.PromoInputData
import com.calvizo.calvizoCommonsKit.ui.snippets.typePromoInput.PromoInputVH
import com.calvizo.calvizoCommonsKit.ui.snippets.typefooter.FooterTypeVH
import com.google.android.exoplayer2.ExoPlayer
import com.daldelia.quickdelivery.base.action.ActionManager
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.data.interaction.OpenTipCartAction
import com.daldelia.quickdelivery.ui.screens.orderdetails.OrderDetailsFragment
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.GenericEventTable
import com.library.zomato.ordering.bookmarks.BookmarkTrackingHelper
import com.library.zomato.ordering.bookmarks.views.snippets.data.BookmarkCollectionActionSnippetData
import com.library.zomato.ordering.bookmarks.views.snippets.viewholders.BookmarkCollectionActionVH
import com.library.zomato.ordering.dine.welcome.data.DineTableStateButton
import com.library.zomato.ordering.dine.welcome.view.DineTableApiCompletionListener
import com.library.zomato.ordering.dine.welcome.view.DineTableSanitizationBottomSheet
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.ToolTipConfigData
import com.library.zomato.ordering.gold.GoldFullPageFragment
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.leaderboard.repo.LBTopHeaderData
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.BaseExpandableHeaderData
import com.library.zomato.ordering.menucart.rv.data.itemscard.ItemsCardRVData
import com.library.zomato.ordering.menucart.rv.viewholders.DishTagsViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.ExpandableHeaderVH
import com.library.zomato.ordering.menucart.rv.viewholders.OrderItemHeaderViewHolder
import com.library.zomato.ordering.uikit.UiKitTracker
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.utils.ZUtil
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.data.apiaction.ApiActionDataWithState
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.loginless.UserLoggedInAction
import com.zomato.android.zcommons.utils.GlowUtils
import com.zomato.commons.common.Event
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.atom.ZUKButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.atom.ZSwitch
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.lib.data.action.AuthActionData

/**
 * Click listener shared by several screens; [kind] selects the handler and
 * [owner] / [payload] carry the objects that handler works on.
 */
class ActionClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own branch, and any other
     * value falls to the else branch, which expects an OrderItemHeaderViewHolder in owner and
     * ItemsCardRVData in payload.
     */
    val kind: Int
    /**
     * The roles of owner and payload are not fixed and depend on kind. For example, kind 0 expects
     * ButtonData in owner and the fragment in payload, while kind 1 expects the sheet in owner.
     */
    val owner: Any?
    val payload: Any?

    constructor(kind: Int, owner: Any?, payload: Any?) {
        // Values are stored as given; nothing is checked until onClick casts them.
        this.kind = kind
        this.owner = owner
        this.payload = payload
    }

    /**
     * Fixes kind to 15 and swaps the argument order, so buttonData becomes owner and vh becomes
     * payload, matching the casts in branch 15.
     */
    constructor(vh: PromoCardVH, buttonData: ButtonData) : this(15, buttonData, vh)

    /**
     * The clicked view v is read only by branch 2; every other branch works solely from the stored
     * owner and payload.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // A button that carries its own click action is delegated to the fragment. A button
            // without one is treated as a payment retry that is tracked and then run.
            0 -> {
                val fragment = payload as GoldCartFragment
                val buttonData = owner as ButtonData?
                val clickAction = buttonData?.clickAction
                if (clickAction != null) {
                    fragment.handleClickAction(clickAction)
                } else {
                    // A null at any step of the view model, cart or instrument chain yields an
                    // empty string, so the event is still built and sent.
                    val paymentMethodId =
                        fragment.getViewModel()?.cartModel?.paymentInstrument?.paymentMethodId ?: ""
                    val paymentMethodType =
                        fragment.getViewModel()?.cartModel?.paymentInstrument?.paymentMethodType ?: ""
                    // Tracks the retry tap together with the selected payment method
                    val builder = GenericEventTable.newBuilder()
                    builder.eventName = "ProCartPaymentRetryTapped"
                    builder.value1 = paymentMethodId
                    builder.value2 = paymentMethodType
                    // The event is sent before retryPayment is called, so the tap is recorded even
                    // if the retry fails.
                    Jumbo.sendEvent(builder.build())
                    fragment.retryPayment()
                }
            }
            // Acts only while the sheet is attached and its activity is neither finishing nor
            // destroyed; otherwise the tap is silently ignored.
            1 -> {
                val sheet = owner as MoreLoginBottomSheet
                val loginOptionButton = payload as LoginOptionButtonV2
                val fragment = sheet.takeIf { it.isAdded }
                val activity = fragment?.activity
                if (fragment != null && activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // enabled must be exactly true; a value of false or null shows the toast
                    // instead of selecting the option.
                    if (loginOptionButton.enabled == true) {
                        sheet.listenerRef?.get()?.onLoginOptionSelected(loginOptionButton)
                        // The listener is notified before the sheet is dismissed. If listenerRef
                        // or the object it refers to is null, only the dismiss runs.
                        sheet.dismiss()
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            R.string.the_login_option_you_selected_is_temp_disabled,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            2 -> {
                val item = owner as NotificationSwitchItem
                val zSwitch = payload as ZSwitch
                // The toggle is reported only when the clicked view is a ZSwitch, and the checked
                // state sent is read from the payload switch rather than from v.
                if (v is ZSwitch) {
                    item.listener?.onNotificationToggled(zSwitch.isChecked)
                }
            }
            3 -> {
                val holder = owner as GenericSignupBottomSheet.ViewHolder
                val sheet = payload as GenericSignupBottomSheet
                // Submission needs both the name and phone text to be non-blank, so a name of only
                // spaces stops here with no feedback.
                if (!holder.nameInput.text.isBlank()) {
                    val phoneInput = holder.phoneInput
                    if (!phoneInput.text.isBlank()) {
                        holder.submitButton.setLoading(true)
                        val listener = sheet.listener
                        if (listener != null) {
                            holder.nameInput.text
                            phoneInput.text
                            sheet.suspendedPlanSection?.country?.countryIsdCode
                            listener.onSubmit()
                        }
                    }
                }
            }
            // Hands the action straight to the activity with no lifecycle or null checks.
            4 -> {
                val activity = owner as RefundGoldFeedbackActivity
                val actionItemData = payload as ActionItemData
                activity.handleClickAction(actionItemData)
            }
            5 -> {
                val buttonData = owner as ButtonData
                val activity = payload as GoldFAQActivity
                // A button without a click action makes the tap do nothing; otherwise the action
                // is resolved against the activity in the action-item-resolver flow.
                val clickAction = buttonData.clickAction
                if (clickAction != null) {
                    ActionItemResolver.resolve(
                        clickAction,
                        activity,
                        flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                    )
                }
            }
            6 -> {
                val data = owner as GoldThankYouContentRenderer.Data
                val viewHolder = payload as GoldThankYouViewHolder
                // Tracking and navigation use two different buttons from the model. actionButton
                // is tracked only when it is TrackingData, while the deeplink comes from
                // actionButton2.
                val actionButton = data.goldThankYouModel.actionButton as? TrackingData
                if (actionButton != null) {
                    UiKitTracker.trackingProvider.trackEvent(actionButton, "tap")
                }
                val deeplink = data.goldThankYouModel.actionButton2?.deeplink
                if (deeplink != null) {
                    // The deeplink is opened only when both the deeplink and the view holder's
                    // interactionListener exist.
                    viewHolder.interactionListener?.openDeeplink(deeplink)
                }
            }
            7 -> {
                val fragment = owner as DrawerFragment
                val container = payload as TopContainer
                // The click action is re-read from the view model's current tab header, not taken
                // from the container in payload. The container is used only for click tracking,
                // and the posted Event can hold a null action when the header or container is
                // absent.
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    viewModel.actionItemEvent.postValue(
                        Event(viewModel.tabData.value?.header()?.topContainer?.clickAction)
                    )
                }
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(container)
            }
            8 -> {
                val container = owner as BottomContainer
                val fragment = payload as DrawerFragment
                // Mirrors branch 7 for the bottom container, but here tracking is sent before the
                // event is posted, whereas branch 7 posts first.
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(container)
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    viewModel.actionItemEvent.postValue(
                        Event(viewModel.tabData.value?.header()?.bottomContainer?.clickAction)
                    )
                }
            }
            9 -> {
                // The lifecycle check runs before payload is cast, so the header data is only read
                // while the fragment is attached and its activity is alive.
                val fragment = (owner as ZFEDashboardFragment).takeIf { it.isAdded }
                val activity = fragment?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val headerData = payload as com.zomato.ui.lib.data.action.HeaderData?
                    val buttonList = headerData?.buttonList
                    if (buttonList != null) {
                        // Only the first entry of buttonList is looked at; any other buttons in
                        // the header are ignored by this branch.
                        val clickAction = ListUtils.getItemSafely(0, buttonList)?.clickAction
                        if (clickAction != null) {
                            resolveActionItem(activity, clickAction)
                        }
                    }
                }
            }
            10 -> {
                val centerViewData = owner as MealPlanInfoCenterViewData
                val fragment = payload as ZFEOnboardingFragment
                // Tracks the button data even when it has no click action. The action then goes to
                // the fragment's actionHandler, if one is set.
                AtomicInitializer.provider?.getTrackingProvider()?.trackClick(centerViewData.buttonData)
                val clickAction = centerViewData.buttonData?.clickAction
                if (clickAction != null) {
                    fragment.actionHandler?.handleClickAction(clickAction)
                }
            }
            11 -> {
                val fragment = payload as ZPLFragment
                val buttonData = owner as ButtonData
                // Every tap is tracked first. After that, only two action types act: "auth", which
                // gates work behind login, and "api_call_multi_action", which runs at once. Any
                // other type is only tracked.
                UiKitTracker.trackEvent(buttonData, "tap", null, null, null)
                val clickAction = buttonData.clickAction
                if (clickAction != null && clickAction.actionType == "auth") {
                    val successAction = (clickAction.actionData as? AuthActionData)?.successAction
                    if (ZUtil.isUserLoggedIn()) {
                        // For a logged-in user the button is put into a loading look (text
                        // cleared, progress shown, clicks off) before successAction's type is
                        // checked.
                        fragment.actionButton?.text = null
                        fragment.progressView?.visibility = View.VISIBLE
                        fragment.actionButton?.isClickable = false
                        if (successAction != null && successAction.actionType == "api_call_multi_action") {
                            val apiCallActionData =
                                fragment.resolveMultiAction(successAction).actionData as? ApiCallActionData
                            if (apiCallActionData != null) {
                                fragment.makeApiCall(apiCallActionData)
                            }
                        }
                    } else {
                        // A logged-out user is sent to login with UserLoggedInAction.CUSTOM; the
                        // success action is not run from here.
                        ZUtil.openLogin(fragment.context, UserLoggedInAction.CUSTOM)
                    }
                } else if (clickAction != null && clickAction.actionType == "api_call_multi_action") {
                    // On this path the API call starts before the loading look is applied, the
                    // reverse order of the auth path.
                    val apiCallActionData =
                        fragment.resolveMultiAction(clickAction).actionData as? ApiCallActionData
                    if (apiCallActionData != null) {
                        fragment.makeApiCall(apiCallActionData)
                    }
                    fragment.actionButton?.text = null
                    fragment.actionButton?.isClickable = false
                    fragment.progressView?.visibility = View.VISIBLE
                }
            }
            12 -> {
                val vh = owner as CancelOrderTimerVH
                // Payload may be null and is passed through unchanged to the listener.
                vh.listener?.onCancelOrderTimerButtonClicked(payload as CancelOrderTimerData?)
            }
            13 -> {
                val vh = owner as RiderTipVH
                val item = payload as RiderTipSnippetData
                val listener = vh.listener
                val openTipCartAction = item.bottomButton.clickAction?.actionData as? OpenTipCartAction
                // Only defaultTipFlag is forwarded. It is null when the bottom button has no click
                // action or its action data is not an OpenTipCartAction.
                listener.onTipRiderButtonClicked(openTipCartAction?.defaultTipFlag)
            }
            14 -> {
                val data = owner as CartPromoStripData
                val vh = payload as CartPromoStripVH
                // Taps are forwarded only when the promo header's state is exactly "select"; a
                // null header or any other state is ignored.
                if (data.promoHeaderData?.state == "select") {
                    vh.listener?.onCartPromoStripClicked(data)
                }
            }
            15 -> {
                val vh = payload as PromoCardVH
                val buttonData = owner as ButtonData
                // Only the action type string is passed on, and it is null when the button has no
                // click action.
                vh.actionTypeClickListener.invoke(buttonData.clickAction?.actionType)
            }
            16 -> {
                val vh = owner as PromoInputVH
                // The data may be null; PromoInputVH decides what the tap does from it.
                vh.handleClick(payload as PromoInputData?)
            }
            17 -> {
                val vh = payload as FooterTypeVH
                // A null listener makes the tap a no-op. The footer data is read from the view
                // holder at click time rather than when this listener was built.
                val footerActionListener = owner as FooterTypeVH.FooterActionListener?
                footerActionListener?.onFooterClicked(vh.footerData)
            }
            18 -> {
                val holder = owner as com.clevertap.android.sdk.inbox.e_2
                val player = payload as ExoPlayer?
                val volume = player?.volume ?: 0.0f
                if (volume > 0.0f) {
                    player?.volume = 0.0f
                    holder.n.setImageDrawable(
                        ResourcesCompat.getDrawable(holder.b.resources, R.drawable.ct_volume_off, null)
                    )
                } else if (volume == 0.0f) {
                    player?.volume = 1.0f
                    holder.n.setImageDrawable(
                        ResourcesCompat.getDrawable(holder.b.resources, R.drawable.ct_volume_on, null)
                    )
                }
            }
            19 -> {
                val buttonData = owner as ButtonData
                val orderDetailsFragment = payload as OrderDetailsFragment
                // Nothing happens when the button has no click action; otherwise ActionManager
                // performs it with the fragment's context.
                val clickAction = buttonData.clickAction
                if (clickAction != null) {
                    ActionManager.performAction(orderDetailsFragment.context, clickAction)
                }
            }
            20 -> {
                val data = owner as BookmarkCollectionActionSnippetData
                val vh = payload as BookmarkCollectionActionVH
                // A snippet without actionItemData is ignored entirely, tracking included.
                // Otherwise the action data is tracked before the listener is notified.
                val actionItemData = data.actionItemData
                if (actionItemData != null) {
                    BookmarkTrackingHelper.trackClick(actionItemData.actionData)
                    vh.listener?.onSnippetClicked(actionItemData)
                }
            }
            21 -> {
                val sheet = owner as DineTableSanitizationBottomSheet
                val stateButton = payload as DineTableStateButton
                // The action comes from the sheet's current button data, not from the payload. For
                // ApiActionDataWithState, the button is first switched to the state keyed by
                // successState, a completion listener is attached, and the call is wrapped as an
                // "api" action. Any other action data is resolved directly.
                val clickAction = sheet.button.currentData?.clickAction
                val actionData = clickAction?.actionData
                if (clickAction != null && actionData != null) {
                    if (actionData is ApiActionDataWithState) {
                        val states = stateButton.states
                        if (states != null) {
                            // A missing state key, or a null states map, leaves the button
                            // unchanged. With a missing key the API call still proceeds, but with
                            // null states it does not.
                            val item = states.get(actionData.successState)
                            if (item != null) {
                                sheet.setButtonData(item.buttonData)
                            }
                            // The listener is attached before resolving, so it is in place when
                            // the call completes. Assigning it replaces any listener already on
                            // apiData, and a null apiData gets none.
                            actionData.apiData?.completionListener =
                                DineTableApiCompletionListener(stateButton, actionData, sheet)
                            // The activity is checked only after the button state and listener
                            // have changed. A detached sheet therefore keeps those changes but
                            // makes no call.
                            val activity = sheet.takeIf { it.isAdded }?.activity
                            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                                val apiActionItem = ActionItemData("api", actionData.apiData)
                                ActionItemResolver.resolve(
                                    apiActionItem,
                                    activity,
                                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                                )
                            }
                        }
                    } else {
                        val activity = sheet.takeIf { it.isAdded }?.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            ActionItemResolver.resolve(
                                clickAction,
                                activity,
                                flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                            )
                        }
                    }
                }
            }
            22 -> {
                val toolTipHandler = owner as MenuFab.ToolTipHandler
                // The tooltip config may be null and is passed unchanged.
                toolTipHandler.showToolTip(payload as ToolTipConfigData?)
            }
            23 -> {
                val fragment = owner as GoldFullPageFragment
                val initModel = payload as GoldFullPageInitModel
                // Passes bottomButton1's click action, which is null when the model has no such
                // button or action.
                fragment.handleClickAction(initModel.bottomButton1?.clickAction)
            }
            24 -> {
                val fragment = owner as InstructionsFragment
                val button = payload as ZUKButton
                // Only hides the keyboard. This needs the fragment's root view, so nothing happens
                // once that view is gone.
                val fragmentView = fragment.view
                if (fragmentView != null) {
                    KeyboardHelper.hideKeyboard(button.context, fragmentView)
                }
            }
            25 -> {
                val fragment = payload as LeaderBoardFragment
                val headerData = owner as LBTopHeaderData?
                if (headerData != null) {
                    // Only the left icon's action is used. Tracking happens for any non-null
                    // action data, but a reload needs an ApiCallActionData with a non-null url.
                    val actionData = headerData.leftIcon?.clickAction?.actionData
                    if (actionData != null) {
                        UiKitTracker.trackEvent(headerData.leftIcon, "tap", null, null, null)
                        if (actionData is ApiCallActionData) {
                            val url = actionData.url
                            if (url != null) {
                                // The request type is set to INITIAL before the endpoint request
                                // is issued with the action's post params.
                                fragment.getViewModel().setRequestType(RequestType.INITIAL)
                                fragment.getViewModel().requestFromStartWithEndpoint(url, actionData.postParams)
                            }
                        }
                    }
                }
            }
            26 -> {
                val button = owner as NewCartButton
                val listener = payload as NewCartButton.NewCartButtonClickListener
                // Taps are ignored while the loader is visible. If a glow was recorded
                // (glowStartTime non-zero) and GlowUtils still reports it active, the tap is
                // logged once as GlowTap. glowStartTime is then reset to 0, so a later tap does
                // not log it again.
                if (button.binding.loader.visibility != View.VISIBLE) {
                    val glowStartTime = button.glowStartTime
                    if (glowStartTime != 0L && GlowUtils.isGlowActive(glowStartTime)) {
                        button.glowStartTime = 0L
                        GlowUtils.trackEvent(
                            "GlowTap",
                            "cart_checkout_button",
                            button.cartButtonData?.cartButtonCheckoutData?.placeOrderText,
                            GlowUtils.glowCount.toString(),
                            GlowUtils.glowDuration.toString()
                        )
                    }
                    // handleTap runs on every accepted tap, glowing or not, before the listener
                    // receives the button state, cart data and tag.
                    GlowUtils.handleTap(button.glowTrackingData, "cart_checkout_button")
                    listener.onCartButtonClicked(button.buttonState, button.cartButtonData, button.buttonTag)
                }
            }
            27 -> {
                val vh = owner as ExpandableHeaderVH
                // The data may be null; the view holder decides how the header reacts.
                vh.onHeaderClicked(payload as BaseExpandableHeaderData?)
            }
            28 -> {
                val item = owner as FilterObject.FilterItem
                val vh = payload as DishTagsViewHolder
                // isApplied is flipped before notifying, so the listener sees the new state. For
                // example, an unapplied tag becomes applied on this tap.
                item.isApplied = !item.isApplied
                // Haptic feedback is enabled on the view first, because performHapticFeedback
                // normally does nothing on a view where it is disabled.
                vh.itemView.isHapticFeedbackEnabled = true
                vh.itemView.performHapticFeedback(6)
                vh.listener?.onDishTagClicked(item)
            }
            else -> {
                // Fallback for every kind not listed above. adapterPosition is read at click time,
                // so it reflects the holder's current position and can be RecyclerView.NO_POSITION
                // (-1) while the holder is being removed.
                val vh = owner as OrderItemHeaderViewHolder
                val data = payload as ItemsCardRVData
                val listener = vh.listener
                listener.orderItemRightAction(data.header?.rightIconButton, vh.adapterPosition)
            }
        }
    }
}
