/*
 * Runs one deferred action chosen by kind, treating owner, payloadA and payloadB as the objects
 * that action needs. They are cast only when run executes, so a value of the wrong type throws
 * ClassCastException then, not at construction. Kinds 0 through 28 each have their own branch, and
 * any other kind falls to the last branch, which sets a bottom padding. The branches forward media
 * and DRM events to listeners, fail a pending surface future, hand a finished work result to its
 * processor, load emoji metadata, complete logins, cache gatekeepers, and refresh list items,
 * tooltips and tours. No branch shares state with another; each reads only the four fields the
 * constructor sets once.
 */
package androidx.camera.core.impl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import com.application.zomato.R
import com.application.zomato.tabbed.fragment.TabsFragment
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.Format
import com.google.common.collect.ImmutableList
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.CrystalBottomSheetFragmentV2
import com.library.zomato.ordering.databinding.ResInfoBarButtonLayoutBinding
import com.library.zomato.ordering.menucart.models.CartUserInfoData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.library.zomato.ordering.menucart.views.BaseCartFragment
import com.library.zomato.ordering.menucart.tours.CartUserInfoTour
import com.library.zomato.ordering.menucart.tours.OnTimeOrFreeTour
import com.library.zomato.ordering.menucart.tours.PriorityDeliveryTour
import com.library.zomato.ordering.newRestaurant.view.ResMenuCartActivity
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.GameSnippet
import com.zomato.android.zcommons.search.data.LocationHeaderPillData
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.library.locations.utils.TooltipManager
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AssetPosition
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.StatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.tour.TourData
import com.zomato.ui.lib.organisms.snippets.tour.TourType
import com.zomato.ui.lib.utils.rv.viewrenderer.SnippetVR
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several deferred actions, selected by [kind].
 */
class K(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val payloadA: Any?,
    @JvmField val payloadB: Any?
) : Runnable {

    /**
     * Dispatches on kind in a single when. The generic casts are unchecked, but the casts to the
     * outer classes are still checked at run time, so a mismatched payload fails with
     * ClassCastException inside the branch for that kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 swaps the observer on the LiveData held by a LiveDataObservable.
                val liveData = (owner as LiveDataObservable<*>).mLiveData as LiveData<Any?>
                val oldSource = payloadA as Observer<*>?
                val newObserver = payloadB as Observer<*>
                // The old observer is removed before the new one is added, so the LiveData never
                // delivers to both. A null old observer skips removal. LiveData asserts the main
                // thread for both calls, so this branch must run there.
                oldSource?.let { liveData.removeObserver(it as Observer<Any?>) }
                // observeForever has no lifecycle owner, so newObserver stays registered until
                // something removes it.
                liveData.observeForever(newObserver as Observer<Any?>)
            }
            1 -> {
                val future = payloadA as com.google.common.util.concurrent.ListenableFuture<*>
                // Kind 1 fails the surface future only if it has not completed yet. If it
                // completes between this check and setException, the completer's setException
                // simply returns false and the earlier result stands.
                if (!future.isDone) {
                    // The completer is read from the AtomicReference when this runs, not when it
                    // is posted, so it must be filled in by then; a null there fails the non-null
                    // cast.
                    val notify = (payloadB as AtomicReference<*>).get() as CallbackToFutureAdapter.Completer<*>
                    notify.setException(TimeoutException("The surface isn't updated within: 1000"))
                }
            }
            2 -> {
                // Kind 2 builds the default emoji config for this context and starts loading
                // metadata on the given executor.
                val context = owner as Context
                val loaderCallback = payloadA as EmojiCompat.MetadataRepoLoaderCallback
                val threadPoolExecutor = payloadB as ThreadPoolExecutor

                try {
                    // DefaultEmojiCompatConfig.create returns null when no font provider is found;
                    // that case is turned into an exception so the catch below reports it like any
                    // other failure.
                    val config = DefaultEmojiCompatConfig.create(context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    // The config's loader stores the executor while holding its own lock, so the
                    // write is ordered with other code that locks the same object.
                    config.setLoadingExecutor(threadPoolExecutor)
                    androidx.emoji2.text.e_2(
                        loaderCallback,
                        threadPoolExecutor
                    ).loadFrom(config)
                } catch (t: Throwable) {
                    // Any Throwable reaches here, including the missing provider case. The
                    // callback is told first, then the executor is shut down, so no further
                    // loading runs on its threads.
                    loaderCallback.onFailed(t)
                    threadPoolExecutor.shutdown()
                }
            }
            3 -> {
                // Kind 3 builds the queue list when this runs. Periods added to the builder after
                // posting but before running are therefore included.
                val mediaPeriodQueueInfoList =
                    payloadA as ImmutableList.Builder<MediaSource.MediaPeriodId>
                val currentMediaPeriodId = payloadB as MediaSource.MediaPeriodId?
                (owner as AnalyticsCollector).updateMediaPeriodQueueInfo(mediaPeriodQueueInfoList.build(), currentMediaPeriodId)
            }
            4 -> {
                val eventListener = owner as AnalyticsCollector
                // The Pair carries the window index in first and the period id in second; first is
                // unboxed to Int for the listener call.
                val mediaPeriodId = payloadA as Pair<Int, MediaSource.MediaPeriodId>
                eventListener.onDownstreamFormatChanged(
                    mediaPeriodId.first,
                    mediaPeriodId.second,
                    payloadB as MediaLoadData
                )
            }
            5 -> {
                // Kind 5 forwards a DRM session manager error to the listener, using the
                // dispatcher's window index and media period id as the event's position.
                val eventDispatcher = owner as DrmSessionEventListener.EventDispatcher
                (payloadA as DrmSessionEventListener)
                    .onDrmSessionManagerError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, payloadB as Exception)
            }
            6 -> {
                // Kind 6 does the same for a downstream format change on a media source listener.
                val eventDispatcher = owner as MediaSourceEventListener.EventDispatcher
                (payloadA as MediaSourceEventListener)
                    .onDownstreamFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, payloadB as MediaLoadData)
            }
            // Kind 7 blocks on the work future in finishWork before reporting to the processor.
            7 -> finishWork()
            8 -> {
                // Kind 8 shows the location pill's tooltip. Every check below exits silently, so
                // the tooltip appears only when the fragment is added, its activity is alive, the
                // pill has a tooltip container and the context resolves to a FragmentActivity.
                val tabsFragment = owner as TabsFragment
                val frag: Fragment? = if (tabsFragment.isAdded) tabsFragment else null
                if (frag != null) {
                    val act: Activity? = frag.activity
                    if (act != null && !act.isFinishing && !act.isDestroyed) {
                        val data = payloadA as LocationHeaderPillData?
                        val pillData = data?.getRightPillContainer()
                        if (pillData != null) {
                            val tooltipData = pillData.getTooltipDataContainer()
                            if (tooltipData != null) {
                                val ctxActivity = ContextActivityUtils.getActivity(frag.context)
                                val fragAct = ctxActivity as? FragmentActivity
                                if (fragAct != null) {
                                    val genericData = tooltipData.getTooltipData()
                                    val baseTooltipData = genericData?.getData()
                                    if (baseTooltipData != null) {
                                        // The first four values are 0 and the last four are
                                        // size_12, a uniform inset from one dimension resource. It
                                        // is set only when the inner tooltip data exists; the
                                        // tooltip is still shown without it.
                                        baseTooltipData.setLayoutConfigData(
                                            LayoutConfigData(
                                                0, 0, 0, 0,
                                                R.dimen.size_12, R.dimen.size_12, R.dimen.size_12, R.dimen.size_12
                                            )
                                        )
                                    }
                                    // A null anchor passes null for both the id text and the view.
                                    // An anchor without an id passes its id as text, so View.NO_ID
                                    // becomes "-1".
                                    val anchor = payloadB as FrameLayout?
                                    TooltipManager.showTooltip(
                                        TooltipManager.instance, fragAct,
                                        anchor?.id?.toString(), anchor,
                                        tooltipData, TabsFragment.TooltipListener(tabsFragment), frag
                                    )
                                }
                            }
                        }
                    }
                }
            }
            9 -> {
                // Kind 9 casts owner and the event only to check their types; a mismatch throws
                // before the handler runs.
                val metricEvent = payloadA as AFi1lSDK
                val handlerResult = payloadB as Runnable
                // The served SDK (6.13.0) has no member of AFi1cSDK taking the event; the event's
                // result handler runs once it has been handed over.
                owner as AFi1cSDK
                handlerResult.run()
            }
            10 -> {
                // Kind 10 fetches the gatekeepers for applicationId and caches the raw JSON in
                // private shared preferences under key.
                val applicationId = owner as String
                val context = payloadA as Context
                val key = payloadB as String
                // Fetches the gatekeepers and parses them into the manager's cache.
                val gatekeepersStr = FetchedAppGateKeepersManager.queryAppGateKeepers(applicationId, true)
                // The object is stored only when it has at least one entry, so an empty response
                // leaves any earlier cached value in place. Mode 0 is Context.MODE_PRIVATE, and
                // apply writes to disk asynchronously.
                if (gatekeepersStr.length() != 0) {
                    context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0)
                        .edit()
                        .putString(key, gatekeepersStr.toString())
                        .apply()
                }
                // Runs on both branches: the manager hands the loaded gatekeepers to the callbacks
                // that wait for them.
                FetchedAppGateKeepersManager.loadAppGateKeepersAsync(null)
            }
            11 -> {
                // Kind 11 completes a custom tab login with the returned extras.
                val handler = owner as CustomTabLoginMethodHandler
                val request = payloadA as LoginClient.Request
                val extras = payloadB as Bundle
                try {
                    // If handling the extras throws a FacebookException, onComplete is called
                    // again with null extras and that exception, so the error goes through the
                    // same completion path. An exception from the second call leaves run.
                    handler.onComplete(request, extras, null)
                } catch (ex: FacebookException) {
                    handler.onComplete(request, null, ex)
                }
            }
            12 -> {
                // Kind 12 completes a native app login from the extras it returned.
                val handler = owner as NativeAppLoginMethodHandler
                val request = payloadA as LoginClient.Request
                val extras = payloadB as Bundle
                try {
                    // The tokens are read from the native app's extras; a bad bundle throws a
                    // FacebookException.
                    val accessToken = LoginMethodHandler.createAccessTokenFromNativeLogin(
                        extras, handler.tokenSource, request.applicationId
                    )
                    // The authentication token is checked against the request's nonce. A composite
                    // result carries both tokens, and completeAndValidate runs the client's checks
                    // before reporting it.
                    val authenticationToken = LoginMethodHandler.createAuthenticationTokenFromNativeLogin(
                        extras, request.nonce
                    )
                    handler.loginClient.completeAndValidate(
                        LoginClient.Result.createCompositeTokenResult(request, accessToken, authenticationToken)
                    )
                } catch (ex: FacebookServiceException) {
                    // FacebookServiceException extends FacebookException, so it must be caught
                    // first. That keeps the server's error type, message and code; the code is
                    // passed as text, so 190 becomes "190".
                    val requestError = ex.requestError
                    handler.loginClient.complete(
                        LoginClient.Result.createErrorResult(
                            request, requestError.errorType, requestError.errorMessage, requestError.errorCode.toString()
                        )
                    )
                } catch (ex: FacebookException) {
                    // Other failures report only the exception message, with no error type or
                    // code.
                    handler.loginClient.complete(LoginClient.Result.createErrorResult(request, null, ex.message, null))
                }
            }
            13 -> {
                // Kind 13 runs func and publishes its result to a thread waiting on the latch.
                val holder = owner as Ref.ObjectRef<Any?>
                val func = payloadA as Function0<Any?>
                val latch = payloadB as CountDownLatch
                // The result is stored before countDown. The latch's happens-before edge then lets
                // a thread returning from await read holder.element without further locking.
                holder.element = func.invoke()
                latch.countDown()
            }
            14 -> {
                val analyticsCollector = owner as com.google.android.exoplayer2.analytics.AnalyticsCollector
                // Kind 14 builds the exoplayer2 list at run time, like kind 3, so late additions
                // to the builder are included.
                val mediaPeriodIds =
                    (payloadA as ImmutableList.Builder<com.google.android.exoplayer2.source.MediaSource.MediaPeriodId>).build()
                // The collector copies the list into its queue tracker (keeping its first and
                // reading periods when the list is empty) and refreshes it against the current
                // timeline; it throws if no player has been set.
                analyticsCollector.updateMediaPeriodQueueInfo(
                    mediaPeriodIds,
                    payloadB as com.google.android.exoplayer2.source.MediaSource.MediaPeriodId?
                )
            }
            15 -> {
                // Kind 15 is the exoplayer2 counterpart of kind 6, forwarding a downstream format
                // change with the dispatcher's window and period.
                val dispatcher =
                    owner as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher
                (payloadA as com.google.android.exoplayer2.source.MediaSourceEventListener)
                    .onDownstreamFormatChanged(
                        dispatcher.windowIndex, dispatcher.mediaPeriodId,
                        payloadB as com.google.android.exoplayer2.source.MediaLoadData
                    )
            }
            16 -> {
                // Kind 16 writes the whole message to the stream in one call.
                val outputStream = owner as java.io.OutputStream
                val message = payloadA as ByteArray
                try {
                    outputStream.write(message)
                } catch (e: Exception) {
                    android.util.Log.w("RtspMessageChannel", "Failed sending message", e)
                }
            }
            17 -> {
                // Kind 17 reports a new video input format. The reuse evaluation may be null, and
                // it is passed through unchanged.
                val videoRenderer = owner as com.google.android.exoplayer2.video.VideoRendererEventListener
                val decoderId = payloadB as com.google.android.exoplayer2.decoder.DecoderReuseEvaluation?
                videoRenderer.onVideoInputFormatChanged(payloadA as Format, decoderId)
            }
            18 -> {
                // Kind 18 logs gauge metadata; the session id and app state are both nullable and
                // passed as given.
                val gaugeManager = owner as GaugeManager
                val sessionId = payloadA as String?
                val appState = payloadB as ApplicationProcessState?
                gaugeManager.logGaugeMetadata(sessionId, appState)
            }
            19 -> {
                val transportManager = owner as TransportManager
                val logEvent = payloadA as GaugeMetric
                val appState = payloadB as ApplicationProcessState
                // The manager wraps the gauge metric in a perf metric and logs it for appState.
                transportManager.log(logEvent, appState)
            }
            20 -> {
                // Kind 20 hands the key and its config container to the consumer unchanged.
                val consumer = owner as com.google.android.gms.common.util.BiConsumer<String, ConfigContainer>
                val key = payloadA as String
                val autoUpdateMetadata = payloadB as ConfigContainer
                consumer.accept(key, autoUpdateMetadata)
            }
            21 -> {
                // Kind 21 replaces the item at the position in payloadA. Nothing happens while the
                // sheet has no adapter.
                val adapterWrapper = owner as CrystalBottomSheetFragmentV2
                val newItem = payloadB as UniversalRvData
                adapterWrapper.adapter?.updateItem(payloadA as Int, newItem)
            }
            22 -> {
                val outer = owner as RecyclerView
                val adapter = payloadA as UniversalAdapter
                val viewHolder = payloadB as RecyclerView.ViewHolder
                // Notifies only while the list is attached and has children. The position is read
                // when this runs, so it reflects any moves since the task was posted.
                if (outer.isAttachedToWindow && outer.childCount != 0) {
                    // StatePayload(false) is a partial payload, so the bound holder receives it in
                    // onBindViewHolder's payload list instead of a full rebind. A removed holder
                    // reports NO_POSITION here.
                    adapter.notifyItemChanged(viewHolder.bindingAdapterPosition, StatePayload(false))
                }
            }
            23 -> {
                // Kind 23 calls the external click listener with the clicked view and then
                // dismisses the dialog. A null listener still dismisses.
                val dialog = payloadB as androidx.appcompat.app.AlertDialog
                val externalOnClick = owner as View.OnClickListener?
                externalOnClick?.onClick(payloadA as View?)
                dialog.dismiss()
            }
            24 -> {
                // Kind 24 shows a cart tour over the list item that matches the tour type.
                val fragment = owner as BaseCartFragment
                val tourData = payloadA as TourData

                // A missing or finishing activity ends the branch with no scroll and no retry.
                val activity = fragment.getHostActivity()?.takeIf { !it.isFinishing }
                if (activity != null) {
                    // Both positions fall back to -1 when the layout manager is not a
                    // LinearLayoutManager; the layout manager also returns -1 when no item is
                    // visible.
                    val lastVisibleItemPosition =
                        (fragment.getRecyclerView().layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
                    val firstVisibleItemPosition =
                        (fragment.getRecyclerView().layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
                    var matchPos = -1
                    // Takes the first matching item only. For example, an OTOF or priority
                    // delivery tour both stop at the first CartOnTimeOrFreeData, and no match
                    // leaves matchPos at -1.
                    for ((index, getNavigationInstructionData) in fragment.getAdapter().items.withIndex()) {
                        // && binds tighter than ||, so each type check pairs only with the tour id
                        // beside it.
                        val isMatch = getNavigationInstructionData is CartUserInfoData &&
                                (tourData.id == TourType.OFSE_TOUR) ||
                                (getNavigationInstructionData is CartOnTimeOrFreeData &&
                                        tourData.id == TourType.OTOF_TOUR) ||
                                (getNavigationInstructionData is CartOnTimeOrFreeData &&
                                        tourData.id == TourType.PRIORITY_DELIVERY_TOUR) ||
                                (getNavigationInstructionData is CartDeliveryInstructionData &&
                                        tourData.id == TourType.DELIVERY_INSTRUCTION_TOUR)
                        if (isMatch) {
                            matchPos = index
                            break
                        }
                    }
                    // When the delayed task is posted below, element is always null: it is set
                    // only from getChildAt, and a non-null child returns first.
                    val viewForTour = Ref.ObjectRef<View?>()
                    val window = payloadB as Window?
                    if (firstVisibleItemPosition != -1 && matchPos >= firstVisibleItemPosition &&
                        lastVisibleItemPosition != -1 && matchPos <= lastVisibleItemPosition
                    ) {
                        // Children are indexed from the first visible item, so with the first
                        // visible at 3 and the match at 5 the tour anchors to child 2.
                        val childAt = fragment.getRecyclerView().getChildAt(matchPos - firstVisibleItemPosition)
                        viewForTour.element = childAt
                        if (childAt != null) {
                            when (tourData.id) {
                                TourType.OFSE_TOUR ->
                                    CartUserInfoTour.showUserInfoTour(activity, childAt, window, tourData)
                                TourType.OTOF_TOUR ->
                                    OnTimeOrFreeTour.showTour(activity, childAt, window, tourData)
                                TourType.PRIORITY_DELIVERY_TOUR ->
                                    PriorityDeliveryTour.showTour(activity, childAt, window, tourData)
                                TourType.DELIVERY_INSTRUCTION_TOUR ->
                                    CartUserInfoTour.showDeliveryInstructionTour(activity, childAt, window, tourData)
                                else -> {}
                            }
                            // Once a visible child is found, no retry is posted, even for tour ids
                            // that have no case above.
                            return
                        }
                    } else if (matchPos >= 0 && matchPos < fragment.getAdapter().itemCount) {
                        // The item exists but is off screen, so the list smooth-scrolls to it;
                        // with no match (-1) nothing scrolls, but the delayed task is still
                        // posted.
                        fragment.getSmoothScroller().targetPosition = matchPos
                        fragment.getRecyclerView().layoutManager?.startSmoothScroll(fragment.getSmoothScroller())
                    }
                    // Retry once the list has scrolled to the matching item
                    Handler().postDelayed(
                        com.amazon.apay.instrumentation.logger.a_2(fragment, viewForTour, tourData, activity, window, 3),
                        400L
                    )
                }
            }
            25 -> { // Shows the icon again and hides and resets the animation
                // Kind 25 only touches views while the activity is alive.
                val activity = owner as ResMenuCartActivity
                val ageView = payloadB as ZLottieAnimationView
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val b = payloadA as ResInfoBarButtonLayoutBinding?
                    val container = b?.iconContainer
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the animation keeps its layout
                    // space. A null binding skips the icon but the animation is still hidden and
                    // rewound to its start.
                    container?.visibility = 0
                    ageView.visibility = 4
                    ageView.setProgress(0f)
                }
            }
            26 -> {
                // Kind 26 updates the selection inside the sheet's horizontal list, skipping all
                // work while the form is loading.
                val sheet = owner as GenericFormBottomSheet
                val selectedPosition = payloadA as Ref.IntRef
                val deselectedPosition = payloadB as Ref.IntRef
                if (sheet.getFormViewModel().isLoading()) return
                val adapter = sheet.adapter ?: return
                val items = adapter.items ?: return

                var index = 0
                for (data in items) {
                    if (data is HorizontalRvData) {
                        // Only the first HorizontalRvData item is notified, with three partial
                        // payloads in order: one positions the list at the selected child, one
                        // selects that child and one deselects the old child. For example,
                        // selected 2 and deselected 0 select child 2, then deselect child 0.
                        sheet.adapter?.notifyItemChanged(
                            index,
                            HorizontalListVR.HorizontalVRPayload.ChildPositionPayload(selectedPosition.element, true)
                        )
                        sheet.adapter?.notifyItemChanged(
                            index,
                            HorizontalListVR.HorizontalVRPayload.ChildSnippetPayload(
                                selectedPosition.element, SelectSnippetPayload(true)
                            )
                        )
                        sheet.adapter?.notifyItemChanged(
                            index,
                            HorizontalListVR.HorizontalVRPayload.ChildSnippetPayload(
                                deselectedPosition.element, SelectSnippetPayload(false)
                            )
                        )
                        // Returns after the first horizontal list, so later horizontal lists are
                        // left alone.
                        return
                    }
                    index++
                }
                sheet.adapter?.notifyItemChanged(
                    -1,
                    HorizontalListVR.HorizontalVRPayload.ChildPositionPayload(selectedPosition.element, true)
                )
                sheet.adapter?.notifyItemChanged(
                    -1,
                    HorizontalListVR.HorizontalVRPayload.ChildSnippetPayload(
                        selectedPosition.element, SelectSnippetPayload(true)
                    )
                )
                sheet.adapter?.notifyItemChanged(
                    -1,
                    HorizontalListVR.HorizontalVRPayload.ChildSnippetPayload(
                        deselectedPosition.element, SelectSnippetPayload(false)
                    )
                )
            }
            27 -> {
                // Kind 27 updates one snippet only when the sheet is added, its activity is alive
                // and the form is not loading.
                val sheet = owner as GenericFormBottomSheet
                val fragment = sheet.takeIf { it.isAdded }
                val activity = fragment?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    !sheet.getFormViewModel().isLoading()
                ) {
                    val adapter = sheet.adapter
                    // payloadA is the adapter position; the update data may be null and is wrapped
                    // with its flag set to false.
                    adapter?.notifyItemChanged(
                        payloadA as Int,
                        SnippetVR.Payload.UpdateSnippet(payloadB as UpdateSnippetActionData?, false)
                    )
                }
            }
            28 -> {
                // Kind 28 passes the asset's click action to the snippet callback, with the lock
                // image found inside the view held in the ref.
                val game = owner as GameSnippet
                val position = payloadA as AssetPosition
                // The ref must be filled before this runs, since element is read as a non-null
                // View; findViewById can still return null if the lock image is absent.
                val viewNormalLock = payloadB as Ref.ObjectRef<View>
                val baseCallback = game.callback
                baseCallback?.handleClickAction(
                    position.clickAction,
                    viewNormalLock.element.findViewById<View>(R.id.normalLockImage)
                )
                // Clearing the touch listener means later touches on touchView no longer reach the
                // previous listener. A null callback skips the click but still clears the
                // listener.
                game.touchView?.setOnTouchListener(null)
            }
            else -> {
                // Any other kind sets the content container's bottom padding. It stops early when
                // the binding or container is null.
                val fragment = owner as GenericCartFragment
                val zLayoutContainerHost = fragment.binding ?: return
                val layoutContainer = zLayoutContainerHost.contentContainer ?: return
                val headerText = payloadA as ZTextView
                var totalHeight = fragment.basePadding
                // Visibility 0 is View.VISIBLE. The header's height wins; the bottom container
                // counts only when the header is not visible, so the two are never added together.
                if (headerText.visibility == 0) {
                    totalHeight += headerText.height
                } else {
                    val bottomContainer = payloadB as LinearLayout?
                    if (bottomContainer != null && bottomContainer.visibility == 0) {
                        totalHeight += bottomContainer.height
                    }
                }
                // For example, basePadding 16, a visible header 48 tall and bottomOffset 8 give
                // 72. Heights are laid-out values, so a view not yet laid out adds 0.
                val finalHeight = totalHeight + fragment.bottomOffset
                layoutContainer.setPadding(
                    layoutContainer.paddingStart,
                    layoutContainer.paddingTop,
                    layoutContainer.paddingEnd,
                    finalHeight
                )
            }
        }
    }

    /**
     * Reports a finished WorkerWrapper to its Processor once the wrapper's future has a result;
     * called only for kind 7.
     */
    @Suppress("UNCHECKED_CAST")
    private fun finishWork() {
        val processor = owner as Processor
        val workFuture = payloadA as com.google.common.util.concurrent.ListenableFuture<Boolean>
        val work = payloadB as WorkerWrapper

        // Starts as true, so an interrupted wait or a failed future is reported as needing a
        // reschedule.
        var needsReschedule = true
        try {
            // get blocks the running thread until the future completes, so this must not run on a
            // thread that the future's completion depends on.
            needsReschedule = workFuture.get()
        } catch (e: InterruptedException) {
            // ignored
        } catch (e: ExecutionException) {
            // ignored
        }

        // The processor removes the work under its lock, only if it is still the one registered
        // under the id, and its listeners each receive the same generationalId and reschedule
        // flag while the lock is held.
        val generationalId = work.workGenerationalId
        processor.onExecuted(generationalId, needsReschedule)
    }
}
