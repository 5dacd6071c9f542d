/*
 * Defers many unrelated UI, SDK and tracking tasks behind one Runnable. A caller builds an
 * instance with a target object and an integer, and run() casts the target to the type that
 * integer expects and does that branch's work. The two constructor values are the only state, so
 * each instance does one fixed job. Every branch casts without a check, so the integer and the
 * target's real type must agree. A mismatch throws ClassCastException when the runnable runs, not
 * when it is built, and any integer outside 0 to 28 falls to the last branch.
 */
package com.application.zomato.search.events

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.k_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.zomato.R
import com.application.zomato.subscription.view.SubscriptionFragment
import com.application.zomato.user.profile.views.profile2fa.view.Otp2FAFragment
import com.application.zomato.user.profile.views.profile2fa.view.UpdateContact2FAFragment
import com.application.zomato.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.appsflyer.AFLogger
import com.calvizo.calvizoCommonsKit.ui.customviews.stickyoverlay.suboverlays.StickyHeaderOverlay
import com.clevertap.android.sdk.Utils
import com.clevertap.android.sdk.variables.callbacks.VariablesChangedCallback
import com.facebook.appevents.suggestedevents.e_2
import com.facebook.appevents.suggestedevents.f_2
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.exoplayer2.drm.DefaultDrmSession
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.rtsp.j_2
import com.google.android.exoplayer2.ui.h_2
import com.google.android.exoplayer2.ui.l_2
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.utilities.AndroidPreconditions
import com.google.firebase.messaging.C
import com.daldelia.quickdelivery.common.custom.ZoomHelper
import com.daldelia.quickdelivery.common.helpers.bindInformationStrip
import com.daldelia.quickdelivery.ui.screens.feed.views.FeedFragment
import com.daldelia.quickdelivery.ui.utils.ListBindingHelper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AuthMetrics
import com.library.zomato.jumbo2.tables.LiveOrderTracking
import com.library.zomato.jumbo2.tables.MenuTracking
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking
import com.library.zomato.jumbo2.tables.RiderPingTracking
import com.zomato.android.zcommons.tabbed.bottomnavigationbar.BottomBarHeightProvider
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.utils.ActivityActionProvider
import org.chromium.net.UrlRequest
import payments.zomato.paymentkit.common.PaymentKitFragmentHelper

/**
 * Runs one of several posted actions on [target], chosen by [actionId].
 */
class SwitchActionRunnable(val target: Any, val actionId: Int) : Runnable {

    /**
     * Sets actionId to 13 so that run() takes the AdsMediaSource branch. The adsComponent argument
     * is not stored.
     */
    constructor(source: AdsMediaSource, adsComponent: AdsMediaSource.c_2) : this(source, 13)

    /**
     * Needed because some branches cast the fields of SDK objects to typed lists without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (actionId) {
            // Requests layout on the parent rather than on the CoordinatorLayout itself, so the
            // parent measures and places it again.
            0 -> {
                (target as CoordinatorLayout).parent.requestLayout()
            }
            1 -> {
                val target = target as SubscriptionFragment
                // Inside a bottom tab, the content's bottom padding equals the bottom bar height.
                // If the activity is not a BottomBarHeightProvider, the padding is left as it was.
                if (target.isInsideBottomTab()) {
                    val heightProvider = target.activity as? BottomBarHeightProvider
                    if (heightProvider != null) {
                        val bottomBarHeight = heightProvider.getBottomBarHeight()
                        target.contentContainer?.setPadding(
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                            ResourceUtils.getDimensionPixelSize(R.dimen.zerodp),
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                            bottomBarHeight
                        )
                    }
                } else {
                    // Outside a bottom tab, the bottom padding is size_100 when the footer data
                    // has a second bottom button and size_40 otherwise. A null view model or
                    // LiveData value counts as having no second button.
                    target.contentContainer?.let { container ->
                        val start = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                        val top = ResourceUtils.getDimensionPixelSize(R.dimen.zerodp)
                        val end = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                        val bottomButton2Data = target.viewModel?.footerContentLD?.value?.bottomButton2Data
                        container.setPadding(
                            start, top, end,
                            if (bottomButton2Data == null) ResourceUtils.getDimensionPixelSize(R.dimen.size_40)
                            else ResourceUtils.getDimensionPixelSize(R.dimen.size_100)
                        )
                    }
                    // The footer's bottom padding is zero when background media is set and
                    // sushi_spacing_extra otherwise. A missing view model or value counts as
                    // having no media.
                    target.footerContainer?.let { footer ->
                        val start = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                        val top = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                        val end = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                        val bgMedia = target.viewModel?.footerContentLD?.value?.bgMedia
                        footer.setPadding(
                            start, top, end,
                            if (bgMedia != null) ResourceUtils.getDimensionPixelSize(R.dimen.zerodp)
                            else ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                        )
                    }
                }
            }
            2 -> {
                // If the binding is null, showKeyboard receives null instead of a field.
                KeyboardHelper.showKeyboard((target as Otp2FAFragment).binding?.otpEditText)
            }
            3 -> {
                // Same as the OTP case. A null binding passes null to showKeyboard.
                KeyboardHelper.showKeyboard((target as UpdateContact2FAFragment).binding?.contactInputField)
            }
            4 -> {
                k_2.y(target as androidx.core.os.g_2)
            }
            5 -> {
                val target = target as ZomatoPayV3CartFragment
                val childFragmentManager = target.childFragmentManager
                // Hosting the payment kit in the child fragment manager ties its lifecycle to this
                // cart fragment rather than to the activity.
                PaymentKitFragmentHelper.showInContainer(target, childFragmentManager, R.id.no_cvv_flow_container)
            }
            6 -> {
                AFLogger.a(target as (Any?) -> Unit)
            }
            7 -> {
                StickyHeaderOverlay.animateOverlays(target as StickyHeaderOverlay)
            }
            8 -> {
                // Each registered callback in both lists is handed to Utils.j, and each list is
                // iterated under its own lock. Only the second list is cleared afterwards, so its
                // callbacks are handled once, while those in the first list stay for later runs.
                val variables = target as com.clevertap.android.sdk.variables.a_2
                // Locking on the list itself stops other code that synchronizes on the same list
                // from changing it during the loop.
                synchronized(variables.b) {
                    for (callback in variables.b as ArrayList<VariablesChangedCallback>) {
                        Utils.j(callback)
                    }
                }
                synchronized(variables.c) {
                    for (callback in variables.c as ArrayList<VariablesChangedCallback>) {
                        Utils.j(callback)
                    }
                    variables.c.clear()
                }
            }
            9 -> {
                val target = target as e_2
                if (!com.facebook.internal.instrument.crashshield.a_2.b(e_2::class.java)) {
                    try {
                        // The inner catch silently drops ordinary Exceptions. Only Throwables that
                        // are not Exceptions, such as Errors, reach the outer handler.
                        try {
                            val rootView = com.facebook.appevents.internal.c_2.b(target.a.get())
                            val activity: Activity? = target.a.get()
                            // Both the root view and the activity are needed, so nothing is
                            // scanned when either one is null.
                            if (!(rootView == null || activity == null)) {
                                val allViewsInVisibleScreen =
                                    com.facebook.appevents.suggestedevents.c_2.a(rootView) as ArrayList<View>
                                for (view in allViewsInVisibleScreen) {
                                    if (!com.facebook.appevents.codeless.internal.b_2.b(view)) {
                                        val text: String = com.facebook.appevents.suggestedevents.c_2.d(view)
                                        // Only views whose extracted text has 1 to 300 characters
                                        // are passed on. An empty text or one of 301 characters is
                                        // skipped.
                                        if (text.length in 1..300) {
                                            val className = activity.localClassName
                                            f_2.a_2.b(view, rootView, className)
                                        }
                                    }
                                }
                            }
                        } catch (unused: Exception) {
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(e_2::class.java, th)
                    }
                }
            }
            10 -> {
                (target as FetchedAppSettingsManager.a_2).javaClass
            }
            11 -> {
                (target as DefaultDrmSession).f(null)
            }
            12 -> {
                val target = target as com.google.android.exoplayer2.scheduler.a_2.c_2
                val scheduler = target.`this$0`
                // scheduler.a() runs only when g is set and at least one of the low two bits of f
                // is on. For example, f = 4 has neither bit and skips, while f = 6 has bit 2 and
                // runs.
                if (scheduler.g != null && (scheduler.f and 3) != 0) {
                    scheduler.a()
                }
            }
            13 -> {
                (target as AdsMediaSource).javaClass
                throw NullPointerException()
            }
            14 -> {
                (target as DashMediaSource).e()
            }
            15 -> {
                (target as com.google.android.exoplayer2.source.hls.k_2).B()
            }
            16 -> {
                j_2.n(target as j_2)
            }
            17 -> {
                (target as h_2).m()
            }
            18 -> {
                (target as l_2).m.start()
            }
            19 -> {
                val target = target as ViewRenderable
                AndroidPreconditions.a()
                val renderView = target.k
                // When k is set, r is removed from it and k is cleared, so running this branch
                // again does nothing.
                if (renderView != null) {
                    renderView.a.f.remove(target.r)
                    target.k = null
                }
            }
            20 -> {
                (target as com.google.firebase.installations.b_2).c()
            }
            21 -> {
                val target = target as C.a_2
                target.a.getAction()
                target.b.d(null)
            }
            22 -> {
                // An explicit iterator allows entries to be removed during the loop. For each key
                // whose h() is true, the entry is removed before its UrlRequest is cancelled. A
                // RuntimeException while handling one entry is swallowed and the loop goes on.
                val iterator = (target as com.google.net.cronet.okhttptransport.b_2).b.entries.iterator()
                while (iterator.hasNext()) {
                    try {
                        val entry = iterator.next()
                        if ((entry.key as okhttp3.d_2).h()) {
                            iterator.remove()
                            (entry.value as UrlRequest).cancel()
                        }
                    } catch (unused: RuntimeException) {
                    }
                }
            }
            23 -> {
                val target = target as ZoomHelper
                val view = target.zoomedView
                // When the zoomed view is missing or has no parent, the zoom just finishes.
                // Otherwise the view is moved back before finishing.
                if (view == null || view.getParent() == null) {
                    target.finishZoom()
                } else {
                    // The cast cannot fail on null here, because the check above already confirmed
                    // that the parent exists.
                    val viewGroup = target.zoomedView?.getParent() as ViewGroup
                    viewGroup.removeView(target.zoomedView)
                    // The view goes back to its original parent at originalIndex, or at 0 when the
                    // index is unknown, with its saved layout params, and the placeholder is
                    // dropped. If originalParent is null, the view is only detached.
                    target.originalParent?.let {
                        it.addView(target.zoomedView, target.originalIndex ?: 0, target.originalLayoutParams)
                        target.originalParent?.removeView(target.placeholderView)
                    }
                    target.finishZoom()
                }
            }
            24 -> {
                val target = target as FeedFragment
                // The feed list and the information strip are each bound only when their binding
                // exists. The strip gets a null action provider when the activity does not
                // implement ActivityActionProvider.
                target.feedBinding?.let {
                    ListBindingHelper.bindUniversalList(it, target, null, target.getViewModel().universalListUpdateEvent, 18)
                }
                target.informationStripBinding?.let {
                    val actionProvider = target.activity as? ActivityActionProvider
                    bindInformationStrip(it, target, actionProvider)
                }
            }
            25 -> {
                val target = target as LiveOrderTracking
                // Each tracking branch builds a payload from its record and sends it under a fixed
                // table name. A failure anywhere, including while building the payload, goes to
                // handleException, so it does not crash the thread that runs this.
                try {
                    Jumbo.sendEvent("live_order_service_events", null, JumboHelper.buildLiveOrderTrackingPayload(target))
                } catch (throwable: Throwable) {
                    Jumbo.handleException(throwable)
                }
            }
            26 -> {
                val target = target as PremiumCheckoutTracking
                try {
                    // The premium checkout and auth metrics payloads also take Jumbo.config,
                    // unlike the live order and menu payloads.
                    Jumbo.sendEvent("premium_checkout_tracking", null, JumboHelper.buildPremiumCheckoutPayload(target, Jumbo.config))
                } catch (th: Throwable) {
                    Jumbo.handleException(th)
                }
            }
            27 -> {
                val target = target as MenuTracking
                try {
                    Jumbo.sendEvent("menu_entities_app_tracking", null, JumboHelper.buildMenuTrackingPayload(target))
                } catch (throwable: Throwable) {
                    Jumbo.handleException(throwable)
                }
            }
            28 -> {
                val target = target as AuthMetrics
                try {
                    Jumbo.sendEvent("app_auth_metrics", null, JumboHelper.buildAuthMetricsPayload(target, Jumbo.config))
                } catch (throwable: Throwable) {
                    Jumbo.handleException(throwable)
                }
            }
            else -> {
                // This branch is also reached for any unmatched actionId, such as 29 or -1, so the
                // target must then be a RiderPingTracking.
                val target = target as RiderPingTracking
                try {
                    Jumbo.sendEvent("ping_tracking", null, JumboHelper.buildRiderPingPayload(target, Jumbo.config))
                } catch (throwable: Throwable) {
                    Jumbo.handleException(throwable)
                }
            }
        }
    }
}
