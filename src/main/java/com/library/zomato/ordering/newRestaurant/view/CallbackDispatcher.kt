/*
 * Dispatches callbacks from Android, Google Maps, Play Services tasks and app UI components to one
 * target object. A single class implements several listener interfaces, and `target` is cast to
 * whatever type the invoked callback expects. For `apply`, `onActivityResult` and `onClick`, the
 * `switchId` chosen at construction selects both the branch and the target type. Each `else`
 * branch catches every id not listed. The other callbacks ignore `switchId` and always cast
 * `target` to one fixed type. Pairing an instance with a callback whose cast does not match its
 * target ends in a `ClassCastException` at call time.
 */
package com.library.zomato.ordering.newRestaurant.view

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.R
import com.application.zomato.ordertracking.OrderTrackingActionImpl
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.library.zomato.commonskit.commons.CleverTapTracker
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppEventTable
import com.library.zomato.ordering.dine.tableReview.view.DineViewTaskRunnable
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.library.zomato.ordering.menucart.utils.MenuCartStringUtils
import com.library.zomato.ordering.newRestaurant.viewmodel.ResMenuViewModelImpl
import com.library.zomato.ordering.newcart.customviews.GenericCartActionBottomSheet
import com.library.zomato.ordering.newcart.view.O2CartFragment
import com.library.zomato.ordering.order.referral.ReferralActivity
import com.library.zomato.ordering.utils.TrackerHelper
import com.library.zomato.ordering.utils.ZListener
import com.library.zomato.ordering.views.genericbottomsheet.GenericBottomSheetV2
import com.library.zomato.ordering.views.genericbottomsheet.GenericBottomSheetVMImpl
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.VideoPlayerOverlayViewModel
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.VideoPlayerRefreshClickListener
import com.panoramagl.ios.a_2.b_2
import com.panoramagl.x
import com.zomato.android.zcommons.genericForm.BaseGenericFormViewModel
import com.zomato.android.zcommons.permissions.PermissionDialogHelper
import com.zomato.android.zcommons.permissions.PermissionRationaleAction
import com.zomato.android.zcommons.permissions.StoragePermissionHelper
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zcommons.v2_filters.viewmodel.V2FiltersBottomSheetViewModelImpl
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.fragments.ChatFormFragment
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.data.StringResources
import com.zomato.crystal.init.OrderTrackingSDK
import com.zomato.crystal.util.RVType
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl
import com.zomato.crystal.view.CrystalActivityV2
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.dining.home.prefetch.DiningPrefetchedResultModel
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.feature.FirebaseRemoteConfigHelper
import com.zomato.gamification.handcricket.room.HCCreateJoinRoomResponse
import com.zomato.gamification.handcricket.room.HCRoomViewModel
import com.zomato.gamification.handcricket.teamselection.HCTeamSelectionViewmodel
import com.zomato.gamification.handcricket.teamselection.TeamSubmissionResponse
import com.zomato.gamification.trivia.models.TriviaServerStatusResponseData
import com.zomato.gamification.trivia.quiz.TriviaQuizTimeSync
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.bottomsheet.ConsumerGenericBottomSheet
import com.zomato.library.mediakit.reviews.writereview.tag.TagAdapter
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantActivity
import com.zomato.reviewsFeed.ReviewActivity
import com.zomato.ui.android.buttons.ButtonClickListener
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetViewModel
import com.zomato.ui.atomiclib.data.interfaces.StateChangeListener
import com.zomato.zdatakit.utils.Utils
import java.util.ArrayList

/**
 * `target` and `switchId` must be created as a matching pair. For example, id 21 only works with
 * an `HCRoomViewModel` target, and only when the instance is used as a `Function`.
 */
class CallbackDispatcher(val target: Any, val switchId: Int) :
    ActivityResultCallback<Any?>,
    Function<Any?, Any?>,
    OnApplyWindowInsetsListener,
    StateChangeListener,
    ZListener,
    b_2,
    GoogleMap.OnCameraMoveStartedListener,
    OnCompleteListener<Any>,
    TagAdapter.TagListener,
    ButtonClickListener {

    /**
     * Moves point `u` one step of size `c1` toward point `t` along the straight line through both.
     * Each point's `a` and `b` fields are treated as x and y. When the step would pass `t`, it
     * calls `l()` instead of moving. For example, t=(0,0), u=(10,5) and c1=2 gives slope 0.5 and
     * intercept 0, and u becomes (8,4).
     */
    override fun a(args: Array<Any?>?) {
        val manager = target as x
        // Nothing moves while `g()` returns true or either flag `b` or `i1` is set.
        if (!manager.g() && !manager.b && !manager.i1) {
            // Every access uses `!!` on `t` and `u`, so both must be non-null before this callback
            // runs.
            val deltaX = manager.u!!.a - manager.t!!.a
            // When both points share the same `a`, the line is vertical and the slope would divide
            // by zero, so `l()` is called without stepping.
            if (deltaX == 0f) {
                manager.l()
            } else {
                val slope = (manager.u!!.b - manager.t!!.b) / deltaX
                val cross = manager.t!!.b * manager.u!!.a
                // y-intercept of the line through t and u
                val intercept = (cross - manager.u!!.b * manager.t!!.a) / deltaX
                var newY: Float
                var newX: Float
                var step: Float

                // The step is taken along whichever axis has the larger distance, so each step
                // advances exactly `c1` on that axis. A tie picks the `a` axis.
                if (Math.abs(deltaX) >= Math.abs(manager.u!!.b - manager.t!!.b)) {
                    // The step's sign points from `u` toward `t`, so `u` approaches `t` on every
                    // call.
                    step = if (manager.u!!.a > manager.t!!.a) -manager.c1 else manager.c1
                    newX = manager.u!!.a + step
                    // Overshoot check: if the stepped value lands beyond `t` on the `a` axis, the
                    // walk stops through `l()` rather than crossing the target.
                    if (step > 0f && newX > manager.t!!.a) {
                        manager.l()
                        return
                    } else if (step <= 0f && newX < manager.t!!.a) {
                        manager.l()
                        return
                    }
                    // `b` is recomputed from the line equation so the point stays on the line
                    // through the original `t` and `u`.
                    newY = slope * newX + intercept
                } else {
                    step = if (manager.u!!.b > manager.t!!.b) -manager.c1 else manager.c1
                    newY = manager.u!!.b + step
                    if (step > 0f && newY > manager.t!!.b) {
                        manager.l()
                        return
                    } else if (step <= 0f && newY < manager.t!!.b) {
                        manager.l()
                        return
                    }
                    // The slope cannot be zero here, because this branch needs a `b` distance
                    // larger than a non-zero `a` distance, so the division is defined.
                    newX = (newY - intercept) / slope
                }
                // `u` is mutated in place, so the next call continues from the new position.
                manager.u!!.a = newX
                manager.u!!.b = newY
            }
        }
    }

    /**
     * Returns a value whose type depends on the branch: a transformed resource, the overlay data
     * object, a list resource, `Unit`, a response model, or a nullable elapsed time.
     */
    override fun apply(input: Any?): Any? {
        return when (switchId) {
            1 -> ResMenuViewModelImpl.transformMenuResource(target as ResMenuViewModelImpl, input as Resource<*>)
            7 -> {
              // `also` returns `overlayData` itself, so this branch yields the same overlay object
              // after its fields are updated to match the resource status.
              val overlayViewModel = target as VideoPlayerOverlayViewModel
              overlayViewModel.overlayData.also { nitroOverlayData ->
                when ((input as Resource<*>).status) {
                    Resource.Status.LOADING -> {
                        nitroOverlayData.setOverlayType(2)
                        nitroOverlayData.setProgressBarType(1)
                        nitroOverlayData.setSizeType(1)
                        nitroOverlayData.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white))
                    }
                    Resource.Status.SUCCESS -> nitroOverlayData.setOverlayType(0)
                    Resource.Status.ERROR -> {
                        nitroOverlayData.setOverlayType(1)
                        nitroOverlayData.setSizeType(1)
                        // The no-connection view type is 1 when the network is available and 0
                        // otherwise. It is read once, when the error arrives.
                        nitroOverlayData.setNcvType(if (NetworkUtils.isNetworkAvailable()) 1 else 0)
                        nitroOverlayData.setNcvRefreshClickListener(VideoPlayerRefreshClickListener(overlayViewModel))
                    }
                }
            } }
            // Filter info from the search response wins. The prefetched model's own `filterInfo`
            // is used when the response or its `filterInfo` is null. The same choice feeds both
            // the field and `updateFilterInfo`.
            19 -> (target as DiningSearchViewModel).run {
                val nullStringContainerModel = input as DiningPrefetchedResultModel
                handleSearchResponse(nullStringContainerModel.searchResponse)
                filterInfo = nullStringContainerModel.searchResponse?.filterInfo ?: nullStringContainerModel.filterInfo
                updateFilterInfo(nullStringContainerModel.searchResponse?.filterInfo ?: nullStringContainerModel.filterInfo)
                val items = buildResultItems(nullStringContainerModel.searchResponse, nullStringContainerModel.results)
                // An empty item list becomes an error resource, so a successful fetch with no
                // results is reported the same way as a failure.
                if (items.isNotEmpty()) Resource.success(items) else Resource.error()
            }
            21 -> {
              (target as HCRoomViewModel).run {
                // Only SUCCESS is treated as success. LOADING and ERROR alike post the generic
                // "something went wrong" message.
                when ((input as NetworkResource<*>).status) {
                    NetworkResource.Status.SUCCESS -> {
                        (input.data as HCCreateJoinRoomResponse?)?.let {
                            // `mqttData` and `pageLoadAction` are posted independently, each only
                            // when non-null, so a response may update one, both or neither.
                            it.mqttData?.let { mqttDataLiveData.postValue(it) }
                            it.pageLoadAction?.let { pageLoadActionLiveData.postValue(it) }
                        }
                    }
                    else -> errorMessageLiveData.postValue(ResourceUtils.getString(R.string.something_went_wrong))
                }
              }
              // The explicit `Unit` makes this branch return `Unit` no matter what `run` evaluated
              // to.
              Unit
            }
            22 -> {
              (target as HCTeamSelectionViewmodel).run {
                when ((input as NetworkResource<*>).status) {
                    NetworkResource.Status.SUCCESS -> {}
                    else -> errorMessageLiveData.postValue(input.message as? String ?: ResourceUtils.getString(R.string.something_went_wrong))
                }
                // The response data is returned for every status, so callers receive null or
                // partial data on failure as well.
                input.data as TeamSubmissionResponse?
            } }
            15 -> (target as CrystalFragmentV3VMImpl).run {
                with(input as Resource<*>) {
                    when (status) {
                        Resource.Status.SUCCESS -> {
                            pageStateLiveData.postValue(0)
                            val crystalType = (data as CrystalResponseV2?)?.stateConfigData?.crystalType
                            // Spacing is pushed only on the first response or when the crystal
                            // type changes. For example, a repeated "v17" response leaves spacing
                            // alone, while "v17" followed by another type switches from base to
                            // femto spacing.
                            if (currentCrystalType == null || currentCrystalType != crystalType) {
                                currentCrystalType = crystalType
                                contentSpacingLiveData.setValue(
                                    if (crystalType == "v17") R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_femto
                                )
                            }
                            (crystalResponseEvent as SingleLiveEvent<Any?>).setValue(data)
                            (data as CrystalResponseV2?)?.items?.let {
                                rvItemsLiveData.setValue(
                                    curator.curateItems(it, trackedSnippetIds, interactionProvider, snippetStateMap,
                                        isTrackingEnabled, pageSource, isSupportFlow, RVType.CRYSTAL_SUPPORT_PAGE_RV,
                                        shouldShowHeader(), snippetDataMap, supportItems, orderId, impressionMap)
                                )
                            }
                        }
                        Resource.Status.ERROR -> {
                            // On error, both the page state and the refreshing flag are updated,
                            // so a pull-to-refresh indicator does not stay on.
                            pageStateLiveData.postValue(1)
                            isRefreshingLiveData.setValue(false)
                        }
                        Resource.Status.LOADING -> {
                            // A silent refresh keeps the current page state instead of switching
                            // to the loading state.
                            if (isSilentRefresh.not()) pageStateLiveData.postValue(3)
                        }
                    }
                    // The response is returned for all three statuses, including LOADING and ERROR
                    // where it may be null.
                    data as CrystalResponseV2?
                }
            }
            else -> {
                val resource = input as Resource<*>
                val quizTimeSync = target as TriviaQuizTimeSync
                var elapsedTime: Long? = null
                if (resource.status == Resource.Status.SUCCESS) {
                    val gameStartTime = quizTimeSync.quizConfig?.gameStartTime
                    val currentServerTimestamp = (resource.data as TriviaServerStatusResponseData?)?.currentServerTimestamp
                    if (gameStartTime != null && currentServerTimestamp != null) {
                        // Elapsed quiz time is server time minus game start, plus the stored
                        // offset (0 when unset). For example, start 1000, server 1600 and offset
                        // 50 gives 650. The result stays null unless the call succeeded and both
                        // timestamps are present.
                        elapsedTime = currentServerTimestamp - gameStartTime + (quizTimeSync.serverTimeOffset ?: 0L)
                    }
                }
                elapsedTime
            }
        }
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = target as O2CartFragment
        compat.isVisible(WindowInsetsCompat.Type.ime())
        val imeBottomInset = compat.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val addedFragment = if (fragment.isAdded) fragment else null
        if (addedFragment != null) {
            val activity = addedFragment.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val cartActionSheet = addedFragment.activity?.supportFragmentManager
                    ?.findFragmentByTag("GenericCartActionBottomSheet")?.takeIf { it.isAdded }
                val isCartActionSheetShown = cartActionSheet is GenericCartActionBottomSheet
            }
        }
        return compat
    }

    override fun onComplete(task: Task<Any>) {
        val helper = target as FirebaseRemoteConfigHelper
        if (task.isSuccessful) {
            // Fetched values are activated only after a successful fetch. A failed task leaves the
            // previously active config in place.
            helper.getRemoteConfig().activate()

            val builder = AppEventTable.Builder()
            // Both outcomes log the same event name and differ only in the event value, so success
            // and failure can be compared under one event.
            builder.eventName = "ENAME_FIREBASE_CONFIG_HELPER_FETCH"
            builder.eventValue = "FIREBASE_HELPER_FETCH_TASK_SUCCESS"
            Jumbo.logEvent(builder.build())
        } else {

            val builder = AppEventTable.Builder()
            builder.eventName = "ENAME_FIREBASE_CONFIG_HELPER_FETCH"
            builder.eventValue = "FIREBASE_HELPER_FETCH_TASK_FAILED"
            Jumbo.logEvent(builder.build())

        }
    }

    override fun onStateChanged(state: Boolean) {
        target as UserSnippetViewModel
    }

    override fun onActivityResult(data: Any?) {
        when (switchId) {
            0 -> {
                val activity = target as ResMenuCartActivity
                // A null listener makes the permission result a no-op. The same granted/denied
                // forwarding is repeated for ids 5 and the default bottom sheet.
                if (data as Boolean) activity.notificationPermissionListener?.onPermissionGranted()
                else activity.notificationPermissionListener?.onPermissionDenied()
            }
            5 -> {
                val bottomSheet = target as GenericBottomSheetV2
                if (data as Boolean) bottomSheet.notificationPermissionListener?.onPermissionGranted()
                else bottomSheet.notificationPermissionListener?.onPermissionDenied()
            }
            12 -> (target as NewTicketActivity).mediaPickerHelper.onMediaResult(data as ActivityResult)
            13 -> (target as ChatFormFragment).mediaPickerHelper.onMediaResult(data as ActivityResult)
            14 -> {
              val activityResult: ActivityResult = data as ActivityResult
              val fragment = target as ImagePreviewBaseFragment
              if (activityResult.resultCode == Activity.RESULT_OK) {
                  // A missing extra is treated as an empty list, so an OK result with no selection
                  // still reaches `ensureOnConfirmed`, after being tracked as
                  // "PICTURE_NOT_SELECTED".
                  val stringArrayListExtra: ArrayList<String> = activityResult.data?.getStringArrayListExtra("selected_media_string_list") ?: ArrayList()
                  if (stringArrayListExtra.isEmpty()) ChatTracker.trackEvent(
                        "PICTURE_NOT_SELECTED"
                    )
                    fragment.ensureOnConfirmed(stringArrayListExtra, fragment.ensureParentReference)
                }
                // The parent reference is cleared for every result code, so each launch uses it at
                // most once.
                fragment.ensureParentReference = null
            }
            16 -> {
                val permissionResults = data as Map<String, Boolean>
                val activity = target as CrystalActivityV2
                if (StoragePermissionHelper.getPermissionStatus(permissionResults) == StoragePermissionStatus.DENIED) {
                    // Every permission key from the result map is passed to the rationale dialog,
                    // together with the activity's storage launcher, so the dialog can request
                    // them again.
                    val permissions = permissionResults.keys.toTypedArray()
                    OrderTrackingSDK.getClientHandler()
                    when (StringResources.PERMISSION_MESSAGE_DOWNLOAD) {
                        StringResources.PERMISSION_MESSAGE_DOWNLOAD -> {
                            // A null string resource falls back to an empty message rather than
                            // failing.
                            val message = ResourceUtils.getString(R.string.permission_storage_message_download) ?: ""
                            PermissionDialogHelper.showPermissionDialog(
                                PermissionRationaleAction(permissions, activity, message), activity,
                                activity.storagePermissionLauncher
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // When storage access is not denied, the pending invoice download is replayed
                    // with the action data and listener kept by the view model's download helper.
                    // Nothing happens if the fragment is not found under this tag or has no
                    // interaction provider.
                    val fragment = activity.supportFragmentManager.findFragmentByTag("CrystalFragment") as? CrystalFragmentV2
                    if (fragment != null) {
                        val interactionProvider = fragment.snippetInteractionProvider
                        if (interactionProvider != null) {
                            val actionItemData = fragment.viewModel?.getDownloadInvoiceHelper()?.actionItemData
                            val apiCallListener = fragment.viewModel?.getDownloadInvoiceHelper()?.apiCallListener
                            interactionProvider.handleActionItemData(actionItemData, apiCallListener = apiCallListener)
                        }
                    }
                }
            }
            17 -> {
                val fragment = target as CrystalFragmentV2
                OrderTrackingSDK.getClientHandler()
                val granted = data as Boolean
                OrderTrackingActionImpl.notificationKitTracker?.trackPermissionStatus(granted)
                // The permission status is tracked for both outcomes, but data is re-fetched only
                // when permission was granted.
                if (granted) fragment.fetchData(null, false)
            }
            else -> {
                val bottomSheet = target as ConsumerGenericBottomSheet
                if (data as Boolean) bottomSheet.notificationPermissionListener?.onPermissionGranted()
                else bottomSheet.notificationPermissionListener?.onPermissionDenied()
            }
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        val fragment = target as DiningMapsFragment
        // The reason is stored for every camera move, while only reason 1
        // (`GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE`) triggers the work below.
        fragment.cameraMoveReason = reason
        if (reason == 1) {
            val handler = fragment.mapHandler
            // Passing null removes every pending callback and message on this handler. Rapid
            // repeated gestures therefore leave at most the latest delayed runnable queued.
            handler.removeCallbacksAndMessages(null)
            if (fragment.selectedMarker != null) {
                // The delayed runnable is posted only when a marker is selected, 700 ms after the
                // gesture starts.
                // Name mended: the runnable of kind 27 is DineViewTaskRunnable (removes the map's pin).
                handler.postDelayed(DineViewTaskRunnable(fragment, 27), 700L)
            }
            // This runs for every gesture move, whether or not a marker is selected.
            fragment.onUserCameraMove()
        }
    }

    override fun onClick(view: View?) {
        when (switchId) {
            3 -> {
                val activity = target as ReferralActivity
                val promoCodeData = activity.promoCodeData
                // Copying requires both `canCopyCode` and a non-null `copyListener`. The listener
                // is only null-checked here, while the clipboard copy and tracking happen inline.
                if (promoCodeData.canCopyCode) {
                    if (promoCodeData.copyListener != null) {
                        // Copy the promo code and track the copy
                        val promoCode = promoCodeData.promoCode
                        val toastText = MenuCartStringUtils.getPromoCodeString(
                            R.string.payment_toast_copy_promocode,
                            R.string.payment_toast_copy_couponcode
                        )
                        Utils.copyToClipboard(activity, promoCode, toastText)
                        CleverTapTracker.trackEvent(TrackerHelper.buildEvent("Get_Free_Meals_Promo_Code_Copied"))
                    }
                }
            }
            6 -> (target as GenericBottomSheetVMImpl).onRetryClicked()
            9 -> (target as BaseGenericFormViewModel).onTryAgainClicked()
            // The secondary action receives the button data from the current filter init model, or
            // null if that live data has no value yet.
            10 -> (target as V2FiltersBottomSheetViewModelImpl).run { onFilterSecondaryActionClick(v2FiltersInitModelLD.value?.secondaryActionButtonData) }
            11 -> (target as SelectMediaActivity).run { StoragePermissionHelper.requestStoragePermission(this@run, permissionLauncher, false, R.string.permission_storage_rationale, permissionType) }
            24 -> (target as UserAddressesActivity).run {
                // Both view lookups are null-safe, so a missing view is skipped while the reload
                // via `setDefaultScreenViewData` still runs.
                findViewById<View>(R.id.progress_container)?.visibility = View.VISIBLE
                findViewById<View>(R.id.orders_no_data_container)?.visibility = View.GONE
                setDefaultScreenViewData()
            }
            // A null `ctaButtonViewModel` makes the click a no-op. The default branch applies the
            // same behaviour to a `ReviewActivity` target.
            27 -> (target as RestaurantActivity).run { ctaButtonViewModel?.getData() }
            else -> (target as ReviewActivity).run { ctaButtonViewModel?.getData() }
        }
    }
}
