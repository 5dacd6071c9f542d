/*
 * Runs one of 29 unrelated deferred actions, picked by the integer selector a, against the target
 * held in b and the argument held in c. Every other value of a, including negative ones, runs a
 * fallback branch. Each branch casts b and c to the types it expects, so the code and the pair of
 * objects must be built to match, or run fails with a ClassCastException. The branches cover media
 * event delivery, Firebase transport, messaging and performance tasks, and UI work such as bottom
 * sheet heights, rail selection, range bar setup and reveal animations. No state is kept here
 * beyond the three constructor values; each branch acts only on the objects it was given.
 */
package com.google.android.exoplayer2.audio

import android.app.Activity
import android.content.Context
import android.database.SQLException
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.s
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.t
import com.google.android.exoplayer2.util.u
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.util.Timer
import com.daldelia.quickdelivery.common.CustomAnimation
import com.daldelia.quickdelivery.databinding.OrderCancelBottomSheetBinding
import com.daldelia.quickdelivery.ui.screens.cart.views.OrderCancelBottomSheetFragment
import com.library.zomato.ordering.data.MasterApiResponseData
import com.library.zomato.ordering.data.TopSnippetVisibilityConfig
import com.library.zomato.ordering.home.delightflow.DelightFlowFragment
import com.library.zomato.ordering.home.delightflow.DelightFlowInitModel
import com.library.zomato.ordering.menucart.helpers.MenuSubcategoryRailHelper
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.library.zomato.ordering.menucart.rv.data.MenuSubcategoryRailItemData
import com.library.zomato.ordering.menucart.rv.data.cart.MakeOrderCancelDialogV2
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCustomisationBundledViewHolder
import com.library.zomato.ordering.newRestaurant.view.LegendsResMenuCartActivity
import com.library.zomato.ordering.newRestaurant.view.NavigationActionSheet
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet
import com.library.zomato.ordering.orderForSomeOne.view.OrderForSomeOneBottomSheetCallback
import com.library.zomato.ordering.orderForSomeOne.view.OrderForSomeOneFragment
import com.library.zomato.ordering.preferences.view.UserPreferenceBottomSheetFragment
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.filterv14.FilterV14RangeListener
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.pinelabs.pineperks.screens.components.CardIssueDateTextView
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.TabDataResponseCallback
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.DialogCallback
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several deferred actions, selected by [a],
 * on the target [b] with the argument [c].
 */
class e_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {

    /**
     * Fixes the selector at 3 and keeps only the source and the period id; the IOException is not
     * stored, so the branch never sees it.
     */
    constructor(source: AdsMediaSource.b_2, periodId: t.a_2, error: IOException) : this(3, source, periodId)

    /**
     * Nothing is checked before the switch; a wrong pairing of a with b and c only shows up here
     * as a cast failure.
     */
    override fun run() {
        when (a) {
            0 -> {
                val dispatcher = b as i_2.a_2
                u.a
                dispatcher.b.A(c as String)
            }
            1 -> {
                // Window index and media period id are read from the dispatcher when this runs,
                // not when it was created, so the listener gets whatever those fields hold at that
                // moment.
                val dispatcher = b as DrmSessionEventListener.EventDispatcher
                val windowIndex = dispatcher.a
                val mediaPeriodId = dispatcher.b
                (c as DrmSessionEventListener).B(windowIndex, mediaPeriodId)
            }
            2 -> {
                (b as DownloadService.a_2).b.k
                DownloadService.e
                c as DownloadService
            }
            3 -> {
                b as AdsMediaSource.b_2
                AdsMediaSource.m
                (c as t.a_2).b
                throw NullPointerException()
            }
            4 -> {
                // The entry's key receives the event held in c; the entry's value is not used.
                val entry = b as Map.Entry<*, *>
                (entry.key as com.google.firebase.events.b_2<Any?>).a(c as com.google.firebase.events.a_2<Any?>)
            }
            5 -> {
                // The forced send only happens when the queue's transport is the runtime q type;
                // its a field builds a context at Priority.HIGHEST, which is passed along with the
                // constant 1.
                val reportQueue = b as com.google.firebase.crashlytics.internal.send.c_2
                try {
                    val transport = reportQueue.h
                    val priority = Priority.HIGHEST
                    if (transport is com.google.android.datatransport.runtime.q<*>) {
                        val context = transport.a.e(priority)
                        s.a().d.a(context, 1)
                    } else if (Log.isLoggable(com.google.android.datatransport.runtime.logging.a_2.b("ForcedSender"), 5)) {
                        String.format("Expected instance of `TransportImpl`, got `%s`.", transport)
                    }
                } catch (e: SQLException) {
                    // Upload failures are ignored; the latch is released regardless.
                }
                (c as CountDownLatch).countDown()
            }
            6 -> {
                val stream = b as com.google.firebase.firestore.remote.f_2
                // The stream and the gRPC argument are wrapped together with the constant 1, and
                // the task is handed to the stream's a field.
                val task = com.google.firebase.firestore.remote.d_2(stream, c as io.grpc.android.a_2.a_3, 1)
                stream.a.b(task)
            }
            7 -> {
                val executor = b as com.google.firebase.firestore.util.d_2
                (c as Runnable).run()
                executor.b.release()
            }
            8 -> {
                val taskCompletionSource = c as TaskCompletionSource<Any?>
                FirebaseMessaging.n
                val messaging = b as FirebaseMessaging
                // The task is completed with the result of messaging.a(), or failed with whatever
                // exception that call throws, so it ends in exactly one of the two states.
                try {
                    taskCompletionSource.b(messaging.a())
                } catch (e1: Exception) {
                    taskCompletionSource.a(e1)
                }
            }
            9 -> {
                val deviceCache = b as com.google.firebase.perf.config.u
                val context = c as Context?
                if (deviceCache.a == null && context != null) {
                    deviceCache.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            10 -> {
                val collector = b as com.google.firebase.perf.session.gauges.c_2
                // A null result from c(timer) is dropped, so only real readings are added to the
                // collector's b collection.
                val metric = collector.c(c as Timer)
                if (metric != null) {
                    collector.b.add(metric)
                }
            }
            11 -> {
                val state = c as com.google.firebase.remoteconfig.interop.rollouts.c_2
                (b as com.google.firebase.remoteconfig.interop.rollouts.d_2).a(state)
            }
            12 -> {
                val dialog = c as androidx.appcompat.app.g_2
                // The activity is held weakly, so it may already be gone. The dialog is dismissed
                // only if the activity is still reachable, is neither finishing nor destroyed, and
                // the dialog is showing. Otherwise it is left alone rather than acted on for a
                // window that is going away.
                val activity = (b as WeakReference<*>).get() as Activity?
                if (activity != null &&
                    (if (!activity.isFinishing and !activity.isDestroyed) activity else null) != null &&
                    dialog.isShowing
                ) {
                    dialog.dismiss()
                }
            }
            13 -> {
                val orderCancelBottomSheetFragment = b as OrderCancelBottomSheetFragment
                val animation = c as CustomAnimation
                (orderCancelBottomSheetFragment.getBinding() as OrderCancelBottomSheetBinding).animatedView.startAnimation(animation)
            }
            14 -> {
                val delightFlowFragment = b as DelightFlowFragment
                val viewModel = delightFlowFragment.viewModel
                val delightFlowInitModel = c as DelightFlowInitModel
                // The model is stored in the view model first, and that step is skipped when there
                // is no view model. It is then rendered, so any later read of the view model sees
                // the same model that is on screen.
                viewModel?.setInitModel(delightFlowInitModel)
                delightFlowFragment.renderInitModel(delightFlowInitModel)
            }
            15 -> {
                val menuSubcategoryRailHelper = b as MenuSubcategoryRailHelper
                // Brings the rail's selection in line with the category id c. The matching item
                // becomes selected and is scrolled into view, a selected item that no longer
                // matches is cleared, and unchanged items are not notified. Example: A selected, B
                // and C not, with c equal to B's id, gives notify(0, false), then notify(1, true)
                // and a scroll to 1.
                menuSubcategoryRailHelper.adapter.items.forEachIndexed { index, menuItem ->
                    val menuSubcategoryRailItemData = menuItem as? MenuSubcategoryRailItemData
                    if (menuSubcategoryRailItemData != null) {
                        val id = menuSubcategoryRailItemData.zMenuCategory.id
                        val selected = menuSubcategoryRailItemData.isSelected
                        val categoryId = c as String
                        val adapter = menuSubcategoryRailHelper.adapter
                        if (id == categoryId && !selected) {
                            menuSubcategoryRailItemData.isSelected = true
                            // The payload carries only the new selection flag, so the adapter can
                            // apply a partial bind instead of a full rebind.
                            adapter.notifyItemChanged(index, MenuSubcategoryRailItemData.Payload(true))
                            menuSubcategoryRailHelper.scrollToItem(index, true)
                        } else if (id != categoryId && selected) {
                            menuSubcategoryRailItemData.isSelected = false
                            adapter.notifyItemChanged(index, MenuSubcategoryRailItemData.Payload(false))
                        }
                    }
                }
            }
            16 -> {
                MakeOrderCancelDialogV2.onDialogCallback(
                    b as MakeOrderCancelDialogV2,
                    c as DialogCallback
                )
            }
            17 -> {
                val menuCustomisationBundledViewHolder = b as MenuCustomisationBundledViewHolder
                val horizontalLinearLayout = c as LinearLayout
                val itemsList = menuCustomisationBundledViewHolder.sectionData?.itemsList
                // Index of the first selected item, or 0 when there is no item list
                var selectedIndex = -1
                if (itemsList != null) {
                    var i3 = 0
                    for (menuCustomisationBundledItemData in itemsList) {
                        if (menuCustomisationBundledItemData.isSelected) {
                            selectedIndex = i3
                            break
                        }
                        i3++
                    }
                } else {
                    selectedIndex = 0
                }
                var scrollX = 0
                // Adds up the measured widths of the children before the selected one. Example:
                // widths 100, 120 and 90 with selectedIndex 2 give scrollX 220. Children must
                // already be measured, and there must be a child for every index below
                // selectedIndex.
                for (i in 0 until selectedIndex) {
                    scrollX += horizontalLinearLayout.getChildAt(i).measuredWidth
                }
                menuCustomisationBundledViewHolder.scrollView.smoothScrollTo(scrollX, 0)
            }
            18 -> {
                val tabDataResponseCallback = b as TabDataResponseCallback<Any?>?
                if (tabDataResponseCallback != null) {
                    // With no response data, no tabs or no tab flagged as selected, onSuccess
                    // receives null. A null callback skips the whole branch.
                    val responseData = (c as NetworkResource<*>).data as MasterApiResponseData?
                    val tabData = responseData?.tabsMetadata?.tabs
                        ?.firstOrNull { it.isSelected == true }
                        ?.tabData
                    tabDataResponseCallback.onSuccess(tabData)
                }
            }
            19 -> {
                val legendsResMenuCartActivity = c as LegendsResMenuCartActivity
                val topSnippetVisibilityConfig = b as TopSnippetVisibilityConfig?
                if (topSnippetVisibilityConfig != null) {
                    val nextState = topSnippetVisibilityConfig.nextState
                    if (nextState != null) {
                        // The next state is applied only when both the config and its nextState
                        // are non-null, with 0 passed as the last argument.
                        LegendsResMenuCartActivity.updateTopSnippetState(
                            legendsResMenuCartActivity,
                            nextState,
                            0
                        )
                    }
                }
            }
            20 -> {
                val view = b as View
                c as NavigationActionSheet
                val linearLayout2: LinearLayout? = view.findViewById(R.id.root_container)
                linearLayout2?.setElevation(ResourceUtils.getDimension(R.dimen.sushi_spacing_pico))
                // The peek height defaults to a quarter of the screen height and is replaced by
                // the view's own height once the view has been laid out. Example: a 2000 px screen
                // and an unmeasured view give 500.
                var peekHeight = (ViewUtils.getScreenHeight() * 0.25).toInt()
                if (view.height != 0) {
                    peekHeight = view.height
                }
                androidx.privacysandbox.ads.adservices.measurement.a_2.t(view.parent as View, "from(...)", peekHeight, false)
                // The content view gets the same height as the one passed for its parent sheet, so
                // the two match.
                ViewUtils.setViewHeight(peekHeight, view)
            }
            21 -> {
                SpecialInstructionsBottomSheet.updateSheetHeight(
                    b as SpecialInstructionsBottomSheet,
                    c as View
                )
            }
            22 -> {
                val orderForSomeOneFragment = b as OrderForSomeOneFragment
                val view2 = c as View
                // The peek height scales with the fragment's heightRatio. Example: 2000 px times
                // 0.7 gives 1400.
                val peekHeight = (ViewUtils.getScreenHeight() * orderForSomeOneFragment.heightRatio).toInt()
                val parentView = view2.parent as? View
                // The sheet behavior is configured only when the view already has a View parent;
                // the view's height is set either way.
                if (parentView != null) {
                    val behavior = BottomSheetBehavior.from(parentView)
                    behavior.P(peekHeight, false)
                    behavior.O(true)
                    behavior.M(OrderForSomeOneBottomSheetCallback(orderForSomeOneFragment))
                }
                ViewUtils.setViewHeight(peekHeight, view2)
            }
            23 -> {
                c as UserPreferenceBottomSheetFragment
                val view3 = b as View
                val height = view3.height
                // Caps the sheet at 60 percent of the screen height. A 1500 px view on a 2000 px
                // screen is cut to 1200; a view at or below the cap is left untouched.
                val maxHeight = (ViewUtils.getScreenHeight() * 0.6f).toInt()
                if (height > maxHeight) {
                    androidx.privacysandbox.ads.adservices.measurement.a_2.t(view3.parent as View, "from(...)", maxHeight, false)
                    ViewUtils.setViewHeight(maxHeight, view3)
                }
            }
            24 -> {
                val searchFragment = b as SearchV14Fragment
                val data = c as List<UniversalRvData>
                // Both guards stop the update once the fragment is detached or its activity is
                // missing, finishing or destroyed, so the adapter is not changed after teardown.
                if (!searchFragment.isAdded) {
                    return
                }
                val fragmentActivity = searchFragment.activity
                if (fragmentActivity == null || !(!fragmentActivity.isFinishing and !fragmentActivity.isDestroyed)) {
                    return
                }
                // Tab rail in the new data that matches the current tab layout
                val index = data.indexOfFirst {
                    // Tab ids are compared as strings with the view model's tabLayoutId; index is
                    // -1 when no tab rail in data matches.
                    it is BaseTabSnippet && it.tabId?.toString() == searchFragment.getViewModel().tabLayoutId
                }
                val tabSnippet = ListUtils.getItemSafely(index, data) as? BaseTabSnippet
                // Same tab rail among the shown items, if its data below is reloaded
                val reloadIndex = searchFragment.getAdapter().items.indexOfFirst {
                    it is BaseTabSnippet &&
                        it.tabId == tabSnippet?.tabId &&
                        it.tabConfig?.reloadDataBelowTabRail == true
                }
                // Only an index inside the adapter counts; a -1 from indexOfFirst falls through to
                // the last-interacted-tab path.
                val num = reloadIndex.takeIf { it >= 0 && it < searchFragment.getAdapter().itemCount }
                if (num != null) {
                    val d = searchFragment.getAdapter().items
                    // Everything after the shown rail is replaced by everything after the matching
                    // rail in data. Example: a rail at 3 among 10 shown items and at 2 in data of
                    // 8 items replaces shown items 4 to 9 with data items 3 to 7.
                    val start = num + 1
                    val subList = d.subList(start, searchFragment.getAdapter().itemCount)
                    d.removeAll(kotlin.collections.p.x0(subList))
                    d.addAll(data.subList(index + 1, data.size))
                    searchFragment.getAdapter().k(start, searchFragment.getAdapter().itemCount)
                    return
                }
                // Fallback path: the view model picks a position among the shown items. The tail
                // after it is swapped for the new data only when the item there is a tab rail that
                // reloads the data below it.
                val num2 = searchFragment.getViewModel().findLastInteractedTabPosotion(searchFragment.getAdapter().items)
                val rVData2 = ListUtils.getItemSafely(num2, searchFragment.getAdapter().items) as UniversalRvData?
                var updatedItems: List<UniversalRvData>? = null
                if (rVData2 is BaseTabSnippet && rVData2.tabConfig?.reloadDataBelowTabRail == true) {
                    val d2 = searchFragment.getAdapter().items
                    val start = num2 + 1
                    val subList2 = d2.subList(start, searchFragment.getAdapter().itemCount)
                    d2.removeAll(kotlin.collections.p.x0(subList2))
                    // A leading separator in the new data is skipped
                    d2.addAll(
                        data.subList(
                            if (kotlin.collections.p.B(data) is SnippetConfigSeparatorType) 1 else 0,
                            data.size
                        )
                    )
                    searchFragment.getAdapter().k(start, searchFragment.getAdapter().itemCount)
                    updatedItems = d2
                }
                // Neither tail swap ran, so the whole adapter list is replaced with data.
                if (updatedItems == null) {
                    searchFragment.getAdapter().setData(data)
                }
            }
            25 -> {
                val filterV14Fragment = b as FilterV14Fragment
                val filterContainer = c as FilterObject.FilterContainer
                val list2 = filterContainer.filterItemList
                // The range bar is set up only for more than two filter items; with two or fewer
                // items, or a null list, the range container is hidden.
                if ((list2?.size ?: 0) > 2) {
                    var size = list2?.size ?: 0
                    val zVerticalRangeBar = filterV14Fragment.rangeBar
                    if (zVerticalRangeBar != null) {
                        zVerticalRangeBar.clearRange()
                        zVerticalRangeBar.showPitstops = true
                        zVerticalRangeBar.invalidate()
                        zVerticalRangeBar.setLineThickness(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano))
                        zVerticalRangeBar.setThumbSize(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone))
                        zVerticalRangeBar.setPitstopsEnabled(true)
                        zVerticalRangeBar.setPitstopTextSize(ResourceUtils.getDimensionPixelSize(R.dimen.z_spacing_10))
                        zVerticalRangeBar.setThumbColor(ResourceUtils.getColorFromAttr(R.attr.themeColor400))
                        zVerticalRangeBar.setDisabledLineColor(ResourceUtils.getColor(R.color.sushi_grey_100))
                        zVerticalRangeBar.setTypeFace(filterV14Fragment.typeface)
                        zVerticalRangeBar.setTickCount(size)
                        val hashMap = HashMap<Int, String>()
                        val hashMap2 = HashMap<Int, String>()
                        val hashMap3 = HashMap<Int, Int>()
                        // First and last applied filter items, 1-based
                        var firstApplied = Int.MIN_VALUE
                        var lastApplied = Int.MIN_VALUE
                        // Bubble labels, pitstop labels and colors are keyed 1 to size, so each
                        // key matches a tick position on the bar.
                        for (i in 1..size) {
                            val filterItem = list2?.get(i - 1)
                            hashMap[i] = filterItem?.textData?.text ?: ""
                            if (filterItem != null && filterItem.isApplied) {
                                // lastApplied is set only by the second or a later applied item,
                                // so a single applied item leaves it at MIN_VALUE and the full
                                // range is used.
                                if (firstApplied == Int.MIN_VALUE) {
                                    firstApplied = i
                                } else {
                                    lastApplied = i
                                }
                            }
                            val context = filterV14Fragment.context
                            // Each tick takes the item's active color, and falls back to the brand
                            // surface token color when there is no context or no color can be
                            // built from the data.
                            hashMap3[i] = if (context != null) {
                                ContextActivityUtils.getColorFromData(context, filterItem?.activeColorData)
                                    ?: ContextActivityUtils.getColorFromToken(
                                        filterV14Fragment.context,
                                        ColorToken.COLOR_SURFACE_BRAND
                                    )
                            } else {
                                ContextActivityUtils.getColorFromToken(
                                    filterV14Fragment.context,
                                    ColorToken.COLOR_SURFACE_BRAND
                                )
                            }
                            // Only the first and last ticks get the container's top and bottom
                            // labels; the ticks in between get empty text.
                            if (i == 1) {
                                hashMap2[i] = filterContainer.topLabel ?: ""
                            } else if (i == size) {
                                hashMap2[i] = filterContainer.bottomLabel ?: ""
                            } else {
                                hashMap2[i] = ""
                            }
                        }
                        zVerticalRangeBar.setBubbleLabels(hashMap)
                        zVerticalRangeBar.setPitstopLabels(hashMap2)
                        zVerticalRangeBar.setRangeColor(hashMap3)
                        // The selected color follows the range color at the bar's current real end
                        // value, and keeps its old value when the map has no entry there.
                        val endColor = zVerticalRangeBar.rangeColorMap?.get(zVerticalRangeBar.realEndValue)
                        zVerticalRangeBar.selectedColor = endColor ?: zVerticalRangeBar.selectedColor
                        // Example: items 2 and 4 applied out of 5 give a start of 2 and an end of
                        // 4. No applied item, or only one, gives a start of 1 and an end of size.
                        if (firstApplied != Int.MIN_VALUE && lastApplied != Int.MIN_VALUE && firstApplied < lastApplied) {
                            size = lastApplied
                        } else {
                            firstApplied = 1
                        }
                        val rangeStart = filterV14Fragment.rangeStart
                        // A start or end already on the fragment (above 0) wins over the computed
                        // value, so an existing range is kept when this runs again.
                        filterV14Fragment.rangeStart = if (rangeStart > 0) rangeStart else firstApplied
                        val rangeEnd = filterV14Fragment.rangeEnd
                        if (rangeEnd > 0) {
                            size = rangeEnd
                        }
                        filterV14Fragment.rangeEnd = size
                        zVerticalRangeBar.setRange(filterV14Fragment.rangeStart, size)
                        zVerticalRangeBar.setRangeListener(
                            FilterV14RangeListener(
                                filterV14Fragment,
                                list2
                            )
                        )
                    }
                    val titleTextView = filterV14Fragment.titleTextView
                    if (titleTextView != null) {
                        titleTextView.text = filterContainer.textData?.text ?: ""
                    }
                    val rangeBar = filterV14Fragment.rangeBar
                    if (rangeBar != null) {
                        // The real start and end values are 1-based ticks, so 1 is subtracted from
                        // each to index list2.
                        filterV14Fragment.rangeTextView?.text = FilterV14Fragment.getRangeText(
                            list2,
                            rangeBar.realStartValue - 1,
                            rangeBar.realEndValue - 1
                        )
                    }
                    filterV14Fragment.rangeContainer?.visibility = View.VISIBLE
                } else {
                    filterV14Fragment.rangeContainer?.visibility = View.GONE
                }
            }
            26 -> {
                val fullScreenVideoPlayer2Activity = b as FullScreenVideoPlayer2Activity
                // A bottom padding of half the first child's height is added only when a first
                // child exists with a height above 0.
                val firstChild = fullScreenVideoPlayer2Activity.rv.getChildAt(0)?.takeIf { it.height > 0 }
                if (firstChild != null) {
                    fullScreenVideoPlayer2Activity.rv.setPadding(0, 0, 0, firstChild.height / 2)
                }
                // c must be a non-null Int, or the cast throws before the list is moved.
                val position = c as Int
                fullScreenVideoPlayer2Activity.rv.v0(position - 1)
                fullScreenVideoPlayer2Activity.rv.A0(position)
                fullScreenVideoPlayer2Activity.updateCurrentItem(position)
            }
            27 -> {
                val zomatoAwardsFragment = b as ZomatoAwardsFragment
                // The same guards as the search branch: a detached fragment or a gone activity
                // ends the branch before any view is touched.
                if (!zomatoAwardsFragment.isAdded) {
                    return
                }
                val fragmentActivity = zomatoAwardsFragment.activity
                if (fragmentActivity == null || !(!fragmentActivity.isFinishing and !fragmentActivity.isDestroyed)) {
                    return
                }
                zomatoAwardsFragment.rootLayout?.setOnTouchListener(null)
                // The overlay's alpha comes from c and defaults to 0 when c is null.
                zomatoAwardsFragment.overlayView?.alpha = (c as Float?) ?: 0f
                val rootLayout = zomatoAwardsFragment.rootLayout
                // The animator is stored on the fragment before it starts, and stays null when
                // there is no root layout.
                val animator = if (rootLayout != null) {
                    AnimatorUtil.getFadeAnimator(rootLayout, fadeIn = true)
                } else {
                    null
                }
                zomatoAwardsFragment.revealAnimator = animator
                animator?.start()
                // The bottom container is shown when either the bottom button or the FAB LiveData
                // holds a value.
                zomatoAwardsFragment.bottomContainer?.visibility =
                    if (zomatoAwardsFragment.getViewModel().bottomButtonLD.value != null ||
                        zomatoAwardsFragment.getViewModel().awardsFabDataLD.value != null
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Cleared last, after the reveal has started and the bottom container has been
                // updated.
                zomatoAwardsFragment.isAnimationPending = false
            }
            28 -> {
                CardIssueDateTextView.setIssueDate(b as TextView, c as String)
            }
            else -> {
                // Any selector outside 0 to 28 lands here. Every dismiss action is handled in list
                // order, and the screen then closes only when the flag in c is set.
                val fullPageAnimationActivity = b as FullPageAnimationActivity
                val shouldTimeout = c as Ref.BooleanRef
                fullPageAnimationActivity.animationData?.dismissActionList?.forEach {
                    fullPageAnimationActivity.handleActionItem(it)
                }
                if (shouldTimeout.element) {
                    fullPageAnimationActivity.closeScreen()
                }
            }
        }
    }
}
