/*
 * A single adapter class implements several unrelated callback interfaces and routes each call to
 * the object held in target. The interfaces are a click listener, a one-argument Function, an
 * activity-result callback, a map info-window listener, a rating listener, a scroll listener and
 * an OkHttp EventListener.Factory. In apply, onActivityResult and onClick, the kind value selects
 * a branch that casts target, and usually the incoming argument, to one specific type; any kind
 * not named in a when falls to that method's else branch. The other callbacks ignore kind and
 * always cast target to one fixed type. The kind and target given at construction must match,
 * because a mismatched pair fails with a cast exception on the first callback.
 */
package com.library.zomato.ordering.newRestaurant.view

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import com.application.zomato.R
import com.application.zomato.ordertracking.OrderTrackingActionImpl
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.otp.OtpGenericFormBottomSheetVMImpl
import com.library.zomato.ordering.preferences.domain.UserPreferenceViewModelImpl
import com.library.zomato.ordering.views.genericbottomsheet.GenericBottomSheetVMImpl
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageVM
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.RetryClickListener
import com.zomato.android.locationkit.utils.LocationUtils2
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetVMImpl
import com.zomato.android.zcommons.permissions.PermissionDialogHelper
import com.zomato.android.zcommons.permissions.StoragePermissionDialogData
import com.zomato.android.zcommons.permissions.StoragePermissionHelper
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.crystal.init.OrderTrackingSDK
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.v3.views.CrystalMapFragmentV3
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl
import com.zomato.gamification.handcricket.room.HCRoomResponse
import com.zomato.gamification.handcricket.room.HCRoomViewModel
import com.zomato.gamification.trivia.TriviaHelper
import com.zomato.gamification.trivia.cart.TriviaCartViewModel
import com.zomato.gamification.trivia.generic.TriviaGenericViewModel
import com.zomato.gamification.trivia.lobby.TriviaLobbyResponseModel
import com.zomato.gamification.trivia.lobby.TriviaLobbyViewModel
import com.zomato.gamification.trivia.models.TriviaCartResponseModel
import com.zomato.gamification.trivia.models.TriviaGenericResponse
import com.zomato.gamification.trivia.models.TriviaQuizQuestionCountResponseData
import com.zomato.gamification.trivia.quiz.TriviaQuizHelper
import com.zomato.library.locations.search.model.LocationSearchResult
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.library.locations.search.ui.LocationSearchViewModel
import com.zomato.library.mediakit.photos.album.AlbumItemViewModel
import com.zomato.library.mediakit.reviews.writereview.WriteReviewViewModel
import com.zomato.library.mediakit.reviews.writereview.tag.NitroTagEditText
import com.zomato.notifications.NotificationHelper
import com.zomato.notifications.permission.NotificationPermissionFragment
import com.zomato.restaurantkit.newRestaurant.v14respage.models.BaseRestaurantSectionItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.ResPageListener
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.NewRestaurant
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantSectionItemsCurator
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.SectionClassifierHelper
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewItemViewModel
import com.zomato.reviewsFeed.feedback.repo.FeedbackRepository
import com.zomato.reviewsFeed.obp.ObpBaseFragment
import com.zomato.reviewsFeed.obp.ObpRepository
import com.zomato.sushilib.organisms.stacks.ScrollStackHandler
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetViewModel
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.GenericCartButton
import okhttp3.Call
import okhttp3.EventListener
import payments.zomato.paymentkit.adcbtouchpoints.models.TouchPointData
import payments.zomato.paymentkit.adcbtouchpoints.viewmodel.ADCBTouchPointsViewModel
import payments.zomato.paymentkit.common.EventWrapper
import payments.zomato.paymentkit.paymentszomato.utils.AmountUtils
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * Shared callback that forwards to [target]; [kind] picks which behaviour a callback runs.
 */
class KindedListener(val target: Any?, val kind: Int) :
    com.zomato.ui.atomiclib.data.interfaces.ClickListener,
    androidx.arch.core.util.Function<Any?, Any?>,
    ActivityResultCallback<Any?>,
    GoogleMap.OnInfoWindowClickListener,
    NitroTagEditText.Listener,
    NestedScrollView.OnScrollChangeListener,
    EventListener.Factory {
    /**
     * Maps an incoming response object to a result for the target. The type of the returned value
     * depends on kind: overlay data, button data, payment data, a curated list, a Resource, a
     * Boolean, Unit or null. Callers must therefore know which kind they built. Kinds 5, 12 to 18
     * and 24 have their own branches, and every other kind is handled as the touch points case.
     */
    override fun apply(t: Any?): Any? {
        when (kind) {
            5 -> {
                // Kind 5 maps the Resource status onto the player view model's overlayData. It
                // changes that object in place and returns the same object for every status.
                val response = t as Resource<*>
                val viewModel = target as FullScreenVideoPlayer1PageVM
                return when (response.status) {
                    Resource.Status.SUCCESS -> {
                        viewModel.overlayData.setOverlayType(0)
                        viewModel.overlayData
                    }
                    Resource.Status.ERROR -> {
                        viewModel.overlayData.setOverlayType(1)
                        viewModel.overlayData.setSizeType(1)
                        // On error, the no-content view type is 1 when a network is available and
                        // 0 when offline, so a failed request and a missing connection get
                        // different types.
                        val type = if (NetworkUtils.isNetworkAvailable()) {
                            1
                        } else {
                            0
                        }
                        viewModel.overlayData.setNcvType(type)
                        // A new RetryClickListener built around the same view model is attached on
                        // every error emission.
                        viewModel.overlayData.setNcvRefreshClickListener(RetryClickListener(viewModel))
                        viewModel.overlayData
                    }
                    Resource.Status.LOADING -> {
                        // Loading shows a progress overlay with a black background taken from the
                        // color resources.
                        viewModel.overlayData.setOverlayType(2)
                        viewModel.overlayData.setProgressBarType(1)
                        viewModel.overlayData.setSizeType(1)
                        viewModel.overlayData.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_black))
                        viewModel.overlayData
                    }
                }
            }
            12 -> {
                // Kind 12 adjusts the cart button data using the cart page response held by the
                // view model's repo. The cast is nullable, so a null input skips the adjustment.
                val buttonData = t as GenericCartButton.GenericCartButtonData?
                val viewModel = target as ZomatoPayV3CartViewModelImpl
                if (buttonData != null) {
                    val data = viewModel.repo.getCartPageResponse()
                    // hideLeftView stays null unless the response, its paymentSdkData and its
                    // cartButtonsData are all present.
                    val hideLeftView = if (data != null && data.paymentSdkData != null && data.paymentSdkData?.cartButtonsData != null) {
                        data.paymentSdkData?.cartButtonsData?.shouldHideLeftView
                    } else {
                        null
                    }
                    val shouldHidePaymentSection = buttonData.shouldHidePaymentSection
                    // The flag is forced to true only when hideLeftView is exactly true; false or
                    // null keeps the button's own value. For example, hideLeftView null with
                    // shouldHidePaymentSection false leaves it false.
                    buttonData.shouldHidePaymentSection = if (hideLeftView == true) {
                        true
                    } else {
                        shouldHidePaymentSection
                    }
                }
                // The repo response is read again here. With no paymentSdkData the result is null
                // even when the button data is non-null, although that data may already have been
                // changed above.
                val data = viewModel.repo.getCartPageResponse()
                return if (data?.paymentSdkData != null) {
                    buttonData
                } else {
                    null
                }
            }
            13 -> {
                // Kind 13: on success, each non-null part of the room response is posted to its
                // own LiveData. A null part leaves that LiveData's previous value in place.
                // postValue lets this run off the main thread.
                val networkResource = t as NetworkResource<*>
                val viewModel = target as HCRoomViewModel
                if (networkResource.status == NetworkResource.Status.SUCCESS) {
                    // A success whose data is null posts nothing and no error.
                    val response = networkResource.data as HCRoomResponse?
                    val toolbarData = response?.toolbarData
                    if (toolbarData != null) {
                        viewModel.toolbarLD.postValue(toolbarData)
                    }
                    val lobbyHeaderData = response?.headerData
                    if (lobbyHeaderData != null) {
                        viewModel.headerLD.postValue(lobbyHeaderData)
                    }
                    val bottomImage = response?.bottomImage
                    if (bottomImage != null) {
                        viewModel.bottomImageLD.postValue(bottomImage)
                    }
                    val clickAction = response?.pageLoadAction
                    if (clickAction != null) {
                        viewModel.pageLoadActionLiveData.postValue(clickAction)
                    }
                    val bgGradient = response?.bgGradient
                    if (bgGradient != null) {
                        viewModel.bgGradientLD.postValue(bgGradient)
                    }
                } else {
                    // Any status other than SUCCESS posts the generic error string.
                    viewModel.errorMessageLiveData.postValue(ResourceUtils.getString(R.string.something_went_wrong))
                }
                // The result is always Unit; the work of this kind is done through the posted
                // values.
                return Unit
            }
            14 -> {
                // Kind 14 extracts paymentSdkData from a successful trivia cart response. A
                // non-success status, or data of another type, gives null through the safe cast.
                val response = t as Resource<*>
                val viewModel = target as TriviaCartViewModel
                var zomatoPayV3PagerPaymentData: Any? = null
                if (response.status == Resource.Status.SUCCESS) {
                    val data = response.data as? TriviaCartResponseModel
                    zomatoPayV3PagerPaymentData = data?.paymentSdkData
                }
                return zomatoPayV3PagerPaymentData
            }
            15 -> {
                val response = t as Resource<*>
                val viewModel = target as TriviaGenericViewModel
                // Kind 15 returns null before curating on any non-success status. A success with
                // null data passes null results to curate.
                if (response.status != Resource.Status.SUCCESS) {
                    return null
                }
                val res = response.data as TriviaGenericResponse?
                return viewModel.snippetCurator.curate(res?.results)
            }
            16 -> {
                val response = t as Resource<*>
                val viewModel = target as TriviaLobbyViewModel
                // Kind 16 does not check the status, so data is read even for loading or error
                // resources and may be null. Each step below accepts null through safe calls.
                val lobbyResponseModel = response.data as TriviaLobbyResponseModel?
                TriviaHelper.setupResultConfig(lobbyResponseModel?.preResultConfig, viewModel.resultConfigData)
                // This second cast of response.data succeeds only if the lobby data is also a
                // BaseTrackingData, or is null.
                TriviaHelper.trackPageLoad(response.data as BaseTrackingData?)
                val preResultSnippetList = viewModel.snippetCurator.curate(lobbyResponseModel?.preResultConfig?.result)
                viewModel.postResultConfig = lobbyResponseModel?.postResultConfig
                viewModel.pollingData = lobbyResponseModel?.pollingData
                lobbyResponseModel?.overlayAnimationData
                viewModel.countDownAnimation = lobbyResponseModel?.countDownAnimation
                return preResultSnippetList
            }
            17 -> {
                val response = t as Resource<*>
                val viewModel = target as TriviaQuizHelper
                // Kind 17 sets isCorrect on the stored answer for the returned question id. An id
                // that is not in answersMap changes nothing.
                val responseData = response.data as TriviaQuizQuestionCountResponseData?
                if (responseData?.questionID != null) {
                    val map = viewModel.answersMap
                    val key = responseData.questionID
                    val answerModel = map[key]
                    answerModel?.isCorrect = responseData.isCorrect
                }
                // The response data is returned whether or not a matching answer was found.
                return responseData
            }
            18 -> {
                // Kind 18 tracks a non-null result only when the view model has a tracker, passing
                // along the search type name, source and query.
                val result = t as LocationSearchResult?
                val viewModel = target as LocationSearchViewModel
                if (result != null) {
                    val tracker = viewModel.tracker
                    if (tracker != null) {
                        val searchType = viewModel.initModel.getSearchParams().searchType.name
                        val source = viewModel.getSearchSource()
                        val query = viewModel.getSearchQuery()
                        LocationUtils2.getCurrentPlace()?.isO2Serviceablity
                        tracker.trackSearchResult(result, searchType, source, query)
                    }
                }
                // A null result or a null count sets resultCount to 0.
                viewModel.resultCount = result?.resultCount ?: 0
                return Unit
            }
            24 -> {
                val response = t as Resource<*>
                // Kind 24 turns a NewRestaurant resource into a Resource that wraps the
                // repository's flattened items list.
                val viewModel = target as ObpRepository
                // Kind 24 appends to the repository's items list, which fetchData clears first.
                return when (response.status) {
                    Resource.Status.SUCCESS -> {
                        val data = response.data as NewRestaurant?
                        if (data != null) {
                            data.sections?.let { sectionData ->
                                val dataList = viewModel.items
                                // Each section adds its curated header, if there is one, before
                                // its own items, so the list follows section order and then item
                                // order.
                                for (sectionModel in sectionData) {
                                    val sectionHeader = sectionModel.header
                                    if (sectionHeader != null) {
                                        val sectionHeaderRendererData =
                                            RestaurantSectionItemsCurator.curateSectionHeader(sectionHeader, sectionModel)
                                        if (sectionHeaderRendererData != null) {
                                            dataList.add(sectionHeaderRendererData)
                                        }
                                    }
                                    // Items that are null or have no type are skipped, as are
                                    // items the classifier maps to null.
                                    sectionModel.sectionItems?.withIndex()?.forEach { events ->
                                        val sectionItem = events.value as BaseRestaurantSectionItemData?
                                        if (sectionItem != null) {
                                            val type = sectionItem.type
                                            if (type != null) {
                                                // The restaurant id is read from the repository's
                                                // arguments under ObpBaseFragment.KEY_RES_ID.
                                                // Missing arguments or a missing id become an empty
                                                // string before classification.
                                                val extractRestIdFromBundle = if (viewModel.arguments != null) {
                                                    viewModel.arguments?.getString(ObpBaseFragment.KEY_RES_ID, "")
                                                } else {
                                                    null
                                                }
                                                val str = extractRestIdFromBundle ?: ""
                                                // The whole dataList built so far is passed in,
                                                // along with the fixed curation source
                                                // CURATION_SOURCE_OBP.
                                                val rendererData = SectionClassifierHelper.classifySectionItem(type, sectionItem, null, null, sectionModel, dataList, null, "CURATION_SOURCE_OBP", str)
                                                if (rendererData != null) {
                                                    dataList.add(rendererData)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Success wraps viewModel.items, which also holds items appended by
                            // earlier calls unless it was cleared first.
                            Resource.ResourceFactory.success(viewModel.items)
                        } else {
                            // A success with null data is reported as an error with an empty
                            // message.
                            Resource.ResourceFactory.error(null, "")
                        }
                    }
                    Resource.Status.ERROR -> {
                        Resource.ResourceFactory.error(null, "")
                    }
                    Resource.Status.LOADING -> {
                        // Loading maps to a loading resource with no data.
                        Resource.ResourceFactory.loading(null)
                    }
                }
            }
            else -> {
                // Every other kind handles the touch points response. It returns false after a
                // success and true for error and loading.
                val response = t as Resource<*>
                val viewModel = target as ADCBTouchPointsViewModel
                return when (response.status) {
                    Resource.Status.SUCCESS -> {
                        // The non-null assertion means a success with null data throws instead of
                        // returning.
                        val res = response.data!! as TouchPointData
                        viewModel.touchPointData = res
                        // Each message LiveData is set only when its field is non-null, so an
                        // absent field keeps its old value. setValue must be called on the main
                        // thread.
                        res.title?.let { viewModel.title.setValue(it) }
                        res.subtitle?.let { viewModel.subtitle.setValue(it) }
                        res.displayBalance?.let { viewModel.displayBalance.setValue(it) }
                        res.touchPointsSectionMessage?.let { viewModel.touchPointsSectionMessage.setValue(it) }
                        res.cardSectionMessage?.let { viewModel.cardSectionMessage.setValue(it) }
                        res.minLimitMessage?.let { viewModel.minLimitMessage.setValue(it) }
                        res.termsMessage?.let { viewModel.termsMessage.setValue(it) }
                        // The slider range and the initial charge are set only when the response
                        // includes a balance.
                        res.balance?.let {
                            val balance = AmountUtils.parseAmount(it)
                            val paymentRequest = viewModel.paymentRequest
                            // Payable is amount minus credits. For example, amount 500 and credits
                            // 120 give payable 380; with balance 250 the slider maximum is 250 / 5
                            // = 50. With payable 382 and balance 400 it is 382 / 5 = 76, because
                            // integer division drops the remainder.
                            val payableAmount = AmountUtils.parseAmount(paymentRequest.amount) -
                                AmountUtils.parseAmount(paymentRequest.credits)
                            // The smaller of the payable amount and the balance, in steps of 5
                            viewModel.maxSliderValue.setValue((if (payableAmount >= balance) balance else payableAmount).toInt() / 5)
                            // A missing or non-numeric initial charge falls back to 0.
                            viewModel.initialChargeValue.setValue(res.initialChargeToTouchPoints?.toIntOrNull() ?: 0)
                        }
                        false
                    }
                    Resource.Status.ERROR -> {
                        PaymentTracker.trackEvent("SDKADCBErrorInTouchPointsAPI")
                        // On error, a recache config emits a recache event wrapped in
                        // EventWrapper; otherwise the charge amount is reset to 0.
                        if (viewModel.paymentConfig.isRecache) {
                            viewModel.recacheEvent.setValue(EventWrapper(Unit))
                        } else {
                            viewModel.chargeAmount.setValue(0.0f)
                        }
                        true
                    }
                    Resource.Status.LOADING -> true
                }
            }
        }
    }

    /**
     * The call is ignored and target itself is returned, so every call made through a client using
     * this factory shares that one EventListener instance.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Ignores kind. The fragment listener is told first, then the rating is stored and validated,
     * and only then is the state computed, so computeReviewState sees the new rating.
     */
    override fun onRatingChanged(rating: Int) {
        val viewModel = target as WriteReviewViewModel
        viewModel.fragmentListener?.onRatingSelected()
        viewModel.ratingCount.setValue(rating)
        viewModel.validateReview()
        viewModel.reviewState.setValue(viewModel.computeReviewState())
    }

    /**
     * The result type depends on kind: a permission map for 7, an ActivityResult for 8 and 9, and
     * a Boolean for 10 and every other kind.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val permissionsMap = result as Map<String, Boolean>
                val activity = target as SelectMediaActivity
                // The primary color comes from the intent extra, falling back to the theme's
                // themeColor400 when the extra is absent.
                val primaryColor = activity.intent.getIntExtra(
                    "primaryColor",
                    ThemeUtils.getThemeAttrColor(R.attr.themeColor400, activity)
                )
                val permissionStatus = StoragePermissionHelper.getPermissionStatus(permissionsMap)
                activity.mediaViewModel.permissionStatus.postValue(permissionStatus)
                // Any status other than DENIED loads media. DENIED shows the permission dialog
                // again for the same permission names, through activity.permissionLauncher.
                if (permissionStatus != StoragePermissionStatus.DENIED) {
                    activity.mediaViewModel.loadMedia(true)
                } else {
                    val permissions = permissionsMap.keys.toTypedArray()
                    PermissionDialogHelper.showPermissionDialog(
                        StoragePermissionDialogData(permissions, primaryColor, activity),
                        activity,
                        activity.permissionLauncher
                    )
                }
            }
            8 -> {
                // Kind 8 hands the result unchanged to the ticket activity's media picker helper.
                val activityResult = result as ActivityResult
                val activity = target as NewTicketActivity
                activity.mediaPickerHelper.onMediaResult(activityResult)
            }
            9 -> {
                val activityResult = result as ActivityResult
                val fragment = target as ImagePreviewBaseFragment
                // Kind 9 delivers images only for a resultCode of -1. A missing image_paths extra
                // is treated as an empty list, which is tracked as PICTURE_NOT_TAKEN and still
                // passed on.
                if (activityResult.resultCode == -1) {
                    var images = activityResult.data?.getStringArrayListExtra("image_paths")
                    if (images == null) {
                        images = ArrayList()
                    }
                    if (images.size == 0) {
                        ChatTracker.trackEvent("PICTURE_NOT_TAKEN")
                    }
                    fragment.onImagesPicked(images, fragment.pendingRequest)
                }
                // pendingRequest is cleared for every result code, after onImagesPicked has
                // received it, so a cancelled pick also drops the request.
                fragment.pendingRequest = null
            }
            10 -> {
                // Kind 10 tracks the notification permission answer, and only a grant refreshes
                // the tracking fragment's data.
                val isGranted = result as Boolean
                val fragment = target as CrystalFragmentV3
                OrderTrackingSDK.getClientHandler()
                OrderTrackingActionImpl.notificationKitTracker?.trackPermissionStatus(isGranted)
                if (isGranted) {
                    fragment.refreshData(null, false)
                }
            }
            else -> {
                // Every other kind tracks the answer, tells the fragment's listener that
                // permission was granted or denied, and then dismisses the fragment in both cases.
                // dismissAllowingStateLoss does not throw if state has already been saved.
                val isGranted = result as Boolean
                val fragment = target as NotificationPermissionFragment
                if (isGranted) {
                    NotificationHelper.getTracker()?.trackPermissionStatus(true)
                    fragment.permissionListener?.onPermissionGranted()
                } else {
                    NotificationHelper.getTracker()?.trackPermissionStatus(false)
                    fragment.permissionListener?.onPermissionDenied()
                }
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The clicked view is not used; kind alone picks the target type. Kinds 0 to 4, 6, 19, 22 and
     * 23 have their own branches.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val bottomsheet = target as CreateGroupOrderBottomsheet
                bottomsheet.createGroupOrder()
            }
            1 -> {
                val activity = target as OrderSummaryActivity
                activity.actionHandler.handleAction(activity.actionData, true)
            }
            2 -> {
                // Kind 2 loads content only when the view model has bottom sheet data. target is
                // smart-cast by the first cast, so the second call needs no cast.
                val data = (target as OtpGenericFormBottomSheetVMImpl).getBottomSheetData
                if (data != null) {
                    target.loadBottomSheetContent(data, null)
                }
            }
            3 -> {
                // Kinds 3, 4 and 6 each start their target's retry, either through a static helper
                // or through the instance.
                UserPreferenceViewModelImpl.onRetryClicked(target as UserPreferenceViewModelImpl)
            }
            4 -> {
                (target as GenericBottomSheetVMImpl).onRetryClicked()
            }
            6 -> {
                GenericFormBottomSheetVMImpl.onRetryClicked(target as GenericFormBottomSheetVMImpl)
            }
            19 -> {
                val fragment = target as AlbumItemViewModel
                fragment.navigator.openAlbum()
            }
            22 -> {
                val viewModel = target as ReviewItemViewModel
                // Kind 22 opens the review only when the data holds a review and listenerRef
                // yields a listener. A null from get() skips the call, but an object of another
                // type fails the cast.
                val review = viewModel.reviewRvData?.review
                if (review != null) {
                    val navigation = viewModel.listenerRef.get() as ResPageListener?
                    if (navigation != null) {
                        val data = viewModel.reviewRvData
                        navigation.openReview(data?.review)
                    }
                }
            }
            23 -> {
                val viewModel = target as FeedbackRepository
                // Kind 23 asks the feedback repository to fetch its data again.
                viewModel.fetchData()
            }
            else -> {
                target as UserSnippetViewModel
            }
        }
    }

    /**
     * A marker titled rider_info_window is handled on its own path. Any other marker is matched by
     * comparing its title with the id of each entry in the fragment's markers.
     */
    override fun onInfoWindowClick(marker: Marker) {
        val fragment = target as CrystalMapFragmentV3
        val markersList = fragment.markers
        // For the rider window, the click is tracked whenever a provider is set, even when there
        // is no action. A click action is dispatched to mapActionListener; with no action the
        // window is hidden.
        if (marker.title == "rider_info_window") {
            val provider = AtomicLibProviderHolder.atomicLibProvider
            if (provider != null) {
                provider.getTrackingProvider().trackClick(fragment.riderInfoWindowData)
            }
            val infoWindowData = fragment.riderInfoWindowData
            if (infoWindowData?.clickAction != null) {
                val infoData = fragment.riderInfoWindowData
                if (infoData != null) {
                    val clickAction = infoData.clickAction
                    if (clickAction != null) {
                        fragment.mapActionListener?.onAction(clickAction)
                    }
                }
            } else {
                marker.hideInfoWindow()
            }
        } else {
            // The first marker whose id equals the title is used. No match, or a match without
            // info window data, hides the window without tracking.
            val markerData = markersList?.firstOrNull { it.id == marker.title }
            val infoWindowData = markerData?.infoWindowData
            if (infoWindowData != null) {
                val provider = AtomicLibProviderHolder.atomicLibProvider
                if (provider != null) {
                    provider.getTrackingProvider().trackClick(infoWindowData)
                }
                val clickAction = infoWindowData.clickAction
                // When the info window data has no click action, the click is still tracked and
                // the window is then hidden.
                if (clickAction != null) {
                    fragment.mapActionListener?.onAction(clickAction)
                } else {
                    marker.hideInfoWindow()
                }
            } else {
                marker.hideInfoWindow()
            }
        }
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Only the scroll view is passed to the handler; the scroll offset arguments are not
        // passed on.
        ScrollStackHandler.handleScrollChange(target as ScrollStackHandler, v)
    }
}
