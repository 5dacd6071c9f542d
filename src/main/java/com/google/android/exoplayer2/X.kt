/*
 * Packs many unrelated deferred actions into one Runnable: the integer a picks a branch in run,
 * and b is cast to the type that branch expects, so a mismatched pair fails with a
 * ClassCastException only when the task runs. The branches cover media teardown and listener
 * release, Firebase messaging and performance bookkeeping, metric events, and view work such as
 * sizing bottom sheets, advancing carousels and showing the keyboard. No state is kept between
 * runs except what a branch writes back into its target. Any code outside 0 through 28 falls to
 * the filter sheet branch, so each caller must pair its code with the matching target.
 */
package com.google.android.exoplayer2

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.HandlerThread
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.application.zomato.R
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.daldelia.quickdelivery.common.custom.ZoomHelper
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.genericbottomsheet.GenericBottomSheet
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.LocationMetrics
import com.library.zomato.jumbo2.tables.MenuARMetrics
import com.library.zomato.jumbo2.tables.OTPLoginMetrics
import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectView
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.library.zomato.ordering.dine.paymentStatus.view.TopContainerLottieListener
import com.library.zomato.ordering.home.bounceback.BounceBackManagerImpl
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemCarouselVH
import com.library.zomato.ordering.menucart.rv.viewholders.SuperHitCarouselVH
import com.library.zomato.ordering.newRestaurant.view.fragments.MediaShowCaseFragment
import com.library.zomato.ordering.order.CheckPhoneVerificationFragment
import com.library.zomato.ordering.orderscheduling.OrderSchedulingTabFragment
import com.library.zomato.ordering.postordercart.view.POCFragment
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.ViewUtils2
import java.util.concurrent.CopyOnWriteArraySet
import payments.zomato.paymentkit.common.PaymentFragmentHelper

/**
 * Runs one of several small tasks, selected by [a], against the object held in [b].
 */
class X(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    extra: Any?,
) : Runnable {

    /**
     * Takes the target first and the code second, and passes null for extra, so X(obj, 5) is the
     * same task as X(5, obj, null).
     */
    constructor(b: Any?, a: Int) : this(a, b, null)

    /**
     * Casts b inside each branch rather than up front, so a wrong target type surfaces here on
     * whatever thread runs the task.
     */
    override fun run() {
        when (a) {
            0 -> (b as W).d()
            1 -> {
                // The constant 1036 and the event built from eventTime are passed on unchanged and
                // not read again here.
                val analyticsCollector = b as com.google.android.exoplayer2.analytics.b_2
                val eventTime = analyticsCollector.U()
                analyticsCollector.a0(eventTime, 1036, com.google.android.exoplayer2.analytics.a_2(eventTime))
                val listenerSet = analyticsCollector.f
                val holders = listenerSet.d as CopyOnWriteArraySet<com.google.android.exoplayer2.util.h_2.c_2>
                // Setting d on every holder before the clear means a holder still referenced
                // elsewhere is left with d set, and only holders whose c is set get the g call
                // with their listener and flag set.
                for (holder in holders) {
                    holder.d = true
                    if (holder.c) {
                        val flagSet = holder.b.b()
                        val listener = holder.a
                        listenerSet.c.g(listener, flagSet)
                    }
                }
                holders.clear()
                // The holder set is emptied and g is set only after the loop, so every holder sees
                // the g call, if due, before it is dropped.
                listenerSet.g = true
            }
            2 -> (b as com.google.android.exoplayer2.source.z).y()
            3 -> {
                // This task always fails.
                b as AdsMediaSource
                throw NullPointerException()
            }
            4 -> (b as DashMediaSource).d(false)
            5 -> {
                val hlsSource = b as com.google.android.exoplayer2.source.hls.k_2
                // The flag is set before B() is called, so B() already sees B_2 as true.
                hlsSource.B_2 = true
                hlsSource.B()
            }
            6 -> (b as HandlerThread).quit()
            7 -> (b as com.google.android.exoplayer2.ui.e_2).f(false)
            8 -> {
                val sphericalSurface = b as com.google.android.exoplayer2.video.spherical.g_2
                val surface = sphericalSurface.h
                // The f() calls on the a entries happen only when surface h is non-null and before
                // anything is released.
                if (surface != null) {
                    val iterator = sphericalSurface.a.iterator()
                    while (iterator.hasNext()) {
                        iterator.next()!!.f()
                    }
                }
                val surfaceTexture = sphericalSurface.g
                surfaceTexture?.release()
                surface?.release()
                // Clearing both fields means a second run finds nothing to release and skips the
                // loop.
                sphericalSurface.g = null
                sphericalSurface.h = null
            }
            9 -> {
                // This task always fails.
                b as com.google.firebase.firestore.core.d_2
                throw NullPointerException()
            }
            10 -> {
                val asyncTask = b as AsyncQueue.a_2
                asyncTask.`this$0`.d()
                // When b is null, only the d() call on the outer object happens and a is never
                // run.
                if (asyncTask.b != null) {
                    asyncTask.b()
                    asyncTask.a.run()
                }
            }
            11 -> {
                val _this = b as FirebaseMessaging
                val context = _this.d
                val applicationContext =
                    context.applicationContext ?: context
                // A stored proxy_notification_initialized flag ends the branch at once, so the
                // manifest lookup below runs only while that flag is false or missing.
                if (applicationContext
                        .getSharedPreferences(
                            "com.google.firebase.messaging",
                            0,
                        )
                        .getBoolean("proxy_notification_initialized", false)
                ) return

                // Defaults to true, so a missing meta-data key, a null PackageManager or a
                // NameNotFoundException all leave delegation treated as enabled.
                var supportsCompleteProxyNd = true
                try {
                    val applicationContext2 = context.applicationContext
                    val packageManager = applicationContext2.packageManager
                    if (packageManager != null) {
                        val applicationInfo =
                            packageManager.getApplicationInfo(applicationContext2.packageName, 128)
                        if (applicationInfo != null) {
                            val bundle = applicationInfo.metaData
                            if (bundle != null &&
                                bundle.containsKey("firebase_messaging_notification_delegation_enabled")
                            ) {
                                supportsCompleteProxyNd =
                                    applicationInfo.metaData.getBoolean(
                                        "firebase_messaging_notification_delegation_enabled",
                                    )
                            }
                        }
                    }
                } catch (_: PackageManager.NameNotFoundException) {
                }

                // Only API 29 and above get the p task with a fresh TaskCompletionSource; older
                // devices take the h_2.e(null) path instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    val taskCompletionSource = TaskCompletionSource<Any>()
                    com.google.firebase.messaging.p(context, supportsCompleteProxyNd, taskCompletionSource).run()
                } else {
                    com.google.android.gms.tasks.h_2.e(null)
                }
            }
            12 -> {
                val appStartTrace = b as AppStartTrace
                // The null check makes this one-shot: only the first run creates the Timer o and
                // writes start time and duration into the builder, and later runs leave them as
                // they are.
                if (appStartTrace.o == null) {
                    appStartTrace.o = Timer()
                    val startTime = appStartTrace.c().a
                    val newBuilder = appStartTrace.e
                    newBuilder.B(startTime)
                    newBuilder.C(appStartTrace.c().b(appStartTrace.o))
                    appStartTrace.e(newBuilder)
                }
            }
            13 -> {
                val transportManager = b as com.google.firebase.perf.transport.d_2
                val rateLimiter = transportManager.l
                val isForeground = transportManager.q
                // Both d and e on the rate limiter get the same current foreground flag q, so they
                // are always updated together.
                rateLimiter.d.a(isForeground)
                rateLimiter.e.a(isForeground)
            }
            14 -> {
                val zoomHelper = b as ZoomHelper
                val view = zoomHelper.zoomableView
                // If the zoomable view is gone, detached from any parent, or has no placeholder,
                // the helper is reset instead.
                if (view == null ||
                    view.getParent() == null ||
                    zoomHelper.placeholderView == null
                ) {
                    zoomHelper.reset()
                } else {
                    // 4 is View.INVISIBLE, so the placeholder keeps its layout space while hidden.
                    zoomHelper.placeholderView?.visibility = 4
                }
            }
            15 -> {
                val genericBottomSheet = b as GenericBottomSheet
                val view2 = genericBottomSheet.view
                if (view2 != null) {
                    val height = view2.height
                    // The cap is a fraction of the full display height; with 2000 pixels and
                    // maxHeightRatio 0.8 it is 1600, so content of 1800 becomes 1600 while content
                    // of 1200 stays 1200.
                    val screenHeight =
                        (Resources.getSystem().displayMetrics.heightPixels * genericBottomSheet.maxHeightRatio).toInt()
                    val finalHeight = if (height > screenHeight) screenHeight else height
                    val parent = view2.parent as View
                    val behavior = BottomSheetBehavior.from(parent)
                    // Passing false sets the peek height without animating the sheet.
                    behavior.setPeekHeight(finalHeight, false)
                    val layoutParams = view2.layoutParams
                    // Layout params are written back only when the height really changes, which
                    // avoids asking for a new layout with the same value.
                    if (layoutParams != null && layoutParams.height != finalHeight) {
                        layoutParams.height = finalHeight
                        view2.layoutParams = layoutParams
                    }
                }
            }
            16 -> {
                val metrics = b as LocationMetrics
                try {
                    // Any throwable from building or sending the payload goes to
                    // Jumbo.handleException instead of escaping run, and the same pattern holds in
                    // the next two branches.
                    Jumbo.sendEvent(
                        "app_location_metrics",
                        null,
                        JumboHelper.buildLocationMetricsPayload(metrics, Jumbo.tracker),
                    )
                } catch (t: Throwable) {
                    Jumbo.handleException(t)
                }
            }
            17 -> {
                val metrics = b as OTPLoginMetrics
                try {
                    Jumbo.sendEvent(
                        "app_login_metrics",
                        null,
                        JumboHelper.buildLoginMetricsPayload(metrics),
                    )
                } catch (t: Throwable) {
                    Jumbo.handleException(t)
                }
            }
            18 -> {
                val metrics = b as MenuARMetrics
                try {
                    Jumbo.sendEvent(
                        "ar_menu",
                        null,
                        JumboHelper.buildMenuArMetricsPayload(metrics),
                    )
                } catch (t: Throwable) {
                    Jumbo.handleException(t)
                }
            }
            19 -> {
                val _this = b as TipsCartBottomSheet
                // Adds the payment fragment helper's content into the no_cvv_flow_container of the
                // sheet's child fragment manager.
                PaymentFragmentHelper.addToContainer(
                    _this,
                    _this.getChildFragmentManager(),
                    R.id.no_cvv_flow_container,
                )
            }
            20 -> {
                val vh = b as DineButtonOptionsSingleSelectView
                // 8 is View.GONE, so the hidden progress view also gives up its layout space.
                vh.progressView.visibility = 8
            }
            21 -> {
                val dinePaymentStatusFragment = b as DinePaymentStatusFragment
                val zLottieAnimationView = dinePaymentStatusFragment.topContainerLottieView
                // Clearing old listeners first keeps repeated runs from stacking several
                // TopContainerLottieListener instances on the same animation.
                zLottieAnimationView.removeAllAnimatorListeners()
                zLottieAnimationView.addAnimatorListener(TopContainerLottieListener(dinePaymentStatusFragment))
                zLottieAnimationView.playAnimation()
            }
            22 -> {
                val bounceBackManagerImpl = b as BounceBackManagerImpl
                BounceBackManagerImpl.handleBounceBack(
                    bounceBackManagerImpl,
                )
            }
            23 -> {
                val carouselViewHolder = b as MenuItemCarouselVH
                val menuItemDataWithCarousel =
                    carouselViewHolder.carouselData
                if (menuItemDataWithCarousel != null) {
                    // Steps one page forward and wraps to 0 past the last item: with 3 items and
                    // position 2, 3 is not below 3, so the carousel goes back to 0.
                    var newCarouselPos =
                        menuItemDataWithCarousel.getCarouselCurrentPosition() + 1
                    newCarouselPos =
                        if (newCarouselPos < carouselViewHolder.carouselItems.size) {
                            newCarouselPos
                        } else {
                            0
                        }
                    carouselViewHolder.viewPager.setCurrentItem(newCarouselPos, true)
                    // Writing the new position back to the data lets the next run continue from
                    // there, even after the view holder is rebound.
                    carouselViewHolder.carouselData?.setCarouselCurrentPosition(newCarouselPos)
                    carouselViewHolder.refreshCarousel()
                }
            }
            24 -> {
                val viewHolder = b as SuperHitCarouselVH
                val viewPager = viewHolder.viewPager
                if (viewPager != null) {
                    val newPosition =
                        if (viewPager.currentItem == (viewPager.adapter?.count ?: 0) - 1) 0 else viewPager.currentItem + 1
                    // On wrap-around the indicator is reset, isWrappingAround is set and the jump
                    // to page 0 is made without smooth scrolling, while a normal step keeps the
                    // pager's default scroll.
                    if (newPosition == 0) {
                        viewHolder.pagerIndicator?.reset()
                        viewHolder.isWrappingAround = true
                        viewPager.setCurrentItem(newPosition, false)
                    } else {
                        viewPager.currentItem = newPosition
                    }
                }
            }
            25 -> {
                (b as MediaShowCaseFragment).everydayCookImage.visibility = 8
            }
            26 -> {
                val checkPhoneVerificationFragment = b as CheckPhoneVerificationFragment
                val inputMethodManager = checkPhoneVerificationFragment.hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_FORCED asks for the keyboard to be shown for phoneNumberInput even when the
                // user has not touched the field.
                inputMethodManager.showSoftInput(checkPhoneVerificationFragment.phoneNumberInput, InputMethodManager.SHOW_FORCED)
            }
            27 -> {
                val orderSchedulingTabFragment = b as OrderSchedulingTabFragment
                val itemCount = orderSchedulingTabFragment.adapter.items.size
                // Appends timeSlots after the items already in the adapter rather than replacing
                // them.
                orderSchedulingTabFragment.adapter.insertItems(itemCount, orderSchedulingTabFragment.timeSlots)

                // The snap helper and onPositionSelected with selectedPosition and tabPosition are
                // used only when there are at least two slots; a single slot just gets the entry
                // animations.
                if (orderSchedulingTabFragment.timeSlots.size > 1) {
                    orderSchedulingTabFragment.snapHelper.attachToRecyclerView(
                        orderSchedulingTabFragment.rvTimeSlots,
                    )
                    orderSchedulingTabFragment.rvTimeSlots.v0(orderSchedulingTabFragment.selectedPosition)
                    orderSchedulingTabFragment.onPositionSelected.invoke(
                        orderSchedulingTabFragment.selectedPosition,
                        orderSchedulingTabFragment.tabPosition,
                    )
                }

                // The slot list animates in over 300 ms and the selected background over 200 ms,
                // both started right away.
                AnimatorUtil.createEntryAnimator(
                    orderSchedulingTabFragment.rvTimeSlots,
                    300L,
                ).start()

                AnimatorUtil.createEntryAnimator(
                    orderSchedulingTabFragment.selectedItemBgView,
                    200L,
                ).start()
            }
            28 -> {
                val pocFragment = b as POCFragment
                // Bottom padding equals the footer's measured height, which is 0 until the footer
                // has been measured.
                pocFragment.recyclerView.setPadding(
                    0,
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                    0,
                    pocFragment.footerContainer.measuredHeight,
                )
            }
            else -> {
                val filterV14Fragment = b as FilterV14Fragment

                // Cap the bottom sheet height at the fragment's maximum height
                val heightToSet: Int? = if ((
                        filterV14Fragment.bottomSheetContent?.height
                            ?: 0
                    ) > filterV14Fragment.getMaxSheetHeight()) {
                    filterV14Fragment.getMaxSheetHeight()
                } else {
                    filterV14Fragment.bottomSheetContent?.height
                }
                heightToSet?.let { height ->
                    filterV14Fragment.bottomSheetContent?.let { view ->
                        val parent = view.parent as View
                        androidx.privacysandbox.ads.adservices.measurement.a_2.t(parent, "from(...)", height, false)
                    }
                    // Runs inside the let, so the content view gets its height only when a height
                    // was computed.
                    ViewUtils.setViewHeight(height, filterV14Fragment.bottomSheetContent)
                }

                // Bottom padding of both the filters list and the buttons container is set to 0,
                // and each view is skipped when it is null.
                filterV14Fragment.filtersRecyclerView?.let { paddingView ->
                    ViewUtils2.setBottomPadding(0, paddingView)
                }
                filterV14Fragment.buttonsContainer?.let { paddingView ->
                    ViewUtils2.setBottomPadding(0, paddingView)
                }
            }
        }
    }
}
