/*
 * Runs one deferred UI or data task, chosen by an integer id, so a single Runnable type can be
 * posted to a view, handler or queue for many unrelated screens. The constructor pairs a target
 * object with a task id. run then casts the target to the type that id expects and does that
 * case's work, such as refreshing a view model, resizing a bottom sheet, advancing a carousel,
 * hiding a view or caching a location. Instances share nothing: each case reads and writes only
 * state held by its own target or by the static helpers it calls. Ids 0 through 28 have their own
 * branches, and any other id falls to the final branch, which expects a ZPayDiningStatusFragment.
 */
package com.library.zomato.ordering.dine.tableReview.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboTables
import com.library.zomato.ordering.data.MenuPromoV4Data
import com.library.zomato.ordering.home.bounceback.BounceBackManagerImpl
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.menucart.gold.views.OrderGoldView
import com.library.zomato.ordering.menucart.rv.viewholders.MenuBannerViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCustomisationCarouselVH
import com.library.zomato.ordering.menucart.rv.viewholders.PromoBannerViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.PromoCarouselViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartOrderItemViewHolder
import com.library.zomato.ordering.newRestaurant.repository.GroupOrderRepo
import com.library.zomato.ordering.newRestaurant.view.GroupOrderFragment
import com.library.zomato.ordering.newRestaurant.view.fragments.MediaShowCaseFragment
import com.library.zomato.ordering.newRestaurant.widgets.floating.ZFloatingBarContentLayout
import com.library.zomato.ordering.searchv14.view.TaskRunnable
import com.panoramagl.x
import com.zomato.android.locationkit.data.TrimmedLocation
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationKitUtils
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.legacyViews.IconFontTextViewWithCountBadgeVH
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleView
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.android.zcommons.utils.AnimatorUtils
import com.zomato.android.zcommons.viewModels.AudioPlayerViewModel
import com.zomato.android.zmediakit.photos.photos.view.PhotoViewHolder
import com.zomato.chatsdk.activities.fragments.ImagePreviewFragment
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ListHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.lib.utils.ViewUtils2
import kotlin.jvm.internal.Ref

/**
 * target holds the object the chosen task works on, and taskId picks the branch. The pair must
 * match, because each branch casts target with as. A target of the wrong type throws
 * ClassCastException when run is called, not when the runnable is built.
 */
class DineViewTaskRunnable(val target: Any, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> (target as DineTableReviewTabFragment).viewModel.fetchData()
            1 -> {
                val view = target as View
                // The height is sixty percent of the screen height, truncated: a 2000 px screen
                // gives 1200 px. That value goes both to the call on the parent and to the view's
                // own height.
                val actualHeight: Int = (ViewUtils.getScreenHeight() * 0.6).toInt()
                // The view's direct parent is used as the sheet container, and the cast throws if
                // that parent is not a View.
                val bottomSheet = view.parent as View
                androidx.privacysandbox.ads.adservices.measurement.a_2.t(bottomSheet, "from(...)", actualHeight, false)
                ViewUtils.setViewHeight(actualHeight, view)
            }
            2 -> BounceBackManagerImpl.handleBounceBack(target as BounceBackManagerImpl)
            3 -> {
                val leaderBoardFragment: LeaderBoardFragment = target as LeaderBoardFragment
                // A height below 1 is taken as not yet measured. A measured height of 0 keeps it
                // below 1, so a later run tries again. A missing binding chain stores 1.0, which
                // stops further retries because 1.0 is not below 1.
                if (leaderBoardFragment.topContainerHeight < 1.0f) {
                    leaderBoardFragment.topContainerHeight =
                        leaderBoardFragment.binding?.llUserInfo?.llTopContainer?.clUserTopContainer?.height?.toFloat() ?: 1.0f
                }
            }
            4 -> {
                val orderGoldView = target as OrderGoldView
                // The click action comes from the card data of the current gold state, and any
                // missing link in that chain passes null to handleClickAction.
                orderGoldView.handleClickAction(
                    orderGoldView.goldStateData?.getStateData()?.getCardData()?.getClickAction()
                )
            }
            // The view is read from the Ref.ObjectRef element only when this runs, so it may be
            // assigned after the runnable is built. The numeric arguments go to animateBounce as
            // given.
            5 -> AnimatorUtils.getInstance().animateBounce((target as Ref.ObjectRef<*>).element as View, 200, 0.85f, 0.1f, 0.05f)
            6 -> {
                val text: ZTag = target as ZTag
                // Only text that wraps onto more than one line is shrunk. Unit 0 is
                // TypedValue.COMPLEX_UNIT_PX, which matches the pixel value that getDimension
                // returns, and single-line text keeps its size.
                if (text.getLineCount() > 1) {
                    text.setTextSize(0, ResourceUtils.getDimension(R.dimen.sushi_textsize_090))
                }
            }
            7 -> {
                val menuCustomisationCarouselVH: MenuCustomisationCarouselVH = target as MenuCustomisationCarouselVH
                val customisationsData = menuCustomisationCarouselVH.customisationsData
                // Without carousel data nothing happens, so the auto-scroll is not scheduled again
                // and stops.
                if (customisationsData != null) {
                    val numViews: Int = customisationsData.getCarouselData()?.itemCount ?: 0
                    // The position advances by one and wraps: with 3 items, position 2 becomes 3
                    // and wraps to 0. With no carousel data numViews is 0, so the next position 1
                    // also wraps to 0.
                    var currentPos: Int = (menuCustomisationCarouselVH.customisationsData?.getCurrentPosition() ?: 0) + 1
                    if (currentPos >= numViews) {
                        currentPos = 0
                    }
                    // The pager moves with smooth scrolling, and the new position is written back
                    // to the data so the next run continues from it.
                    menuCustomisationCarouselVH.binding.viewPager.setCurrentItem(currentPos, true)
                    menuCustomisationCarouselVH.customisationsData?.setCurrentPosition(currentPos)
                    val autoScrollHandler = menuCustomisationCarouselVH.autoScrollHandler
                    // Clearing every pending callback before posting keeps a single auto-scroll
                    // step scheduled, so repeated runs do not stack up. Posting the holder's
                    // autoScrollRunnable after autoScrollInterval schedules the next step.
                    autoScrollHandler.removeCallbacksAndMessages(null)
                    autoScrollHandler.postDelayed(menuCustomisationCarouselVH.autoScrollRunnable, menuCustomisationCarouselVH.autoScrollInterval)
                }
            }
            8 -> MenuBannerViewHolder.scrollToNext(target as MenuBannerViewHolder)
            9 -> {
                val promoBannerViewHolder: PromoBannerViewHolder = target as PromoBannerViewHolder
                val viewPager = promoBannerViewHolder.viewPager
                // With no pager the page counter is left unchanged.
                if (viewPager != null) {
                    // Start over from the first page after 1000 pages
                    if (++promoBannerViewHolder.currentPage == 1000) {
                        promoBannerViewHolder.currentPage = 0
                    }
                    // The counter is incremented before the comparison, so page 999 moves to 0
                    // rather than 1000, and the move is animated.
                    viewPager.setCurrentItem(promoBannerViewHolder.currentPage, true)
                }
            }
            10 -> {
                val promoCarouselViewHolder: PromoCarouselViewHolder = target as PromoCarouselViewHolder
                val items = promoCarouselViewHolder.promoCarouselData?.getItems()
                // Only the first card, at position 0, is considered for an impression here. The
                // promo's tracked flag is set after trackImpression, so this branch logs the
                // impression at most once per promo object.
                if (items != null) {
                    // The result is cast to a nullable MenuPromoV4Data, so a null item passes, but
                    // an item of another type throws.
                    val carouselCard: MenuPromoV4Data? =
                        ListHelper.getItemAtPosition(0, items) as MenuPromoV4Data?
                    val promo = carouselCard?.getPromo()
                    if (carouselCard != null && promo != null && !promo.isTracked()) {
                        promoCarouselViewHolder.trackImpression(0)
                        carouselCard.getPromo()?.setTracked(true)
                    }
                }
            }
            11 -> {
                val cartOrderItemViewHolder: CartOrderItemViewHolder = target as CartOrderItemViewHolder
                val lottieView = cartOrderItemViewHolder.lottieView
                // The animation plays only when the holder has a Lottie view; otherwise nothing
                // happens.
                if (lottieView != null) {
                    lottieView.playAnimation()
                }
            }
            // Mended: the default-argument form of fetchGroupOrder is the repo's own fetchGroupOrder().
            12 -> (target as GroupOrderRepo).fetchGroupOrder()
            13 -> {
                val groupOrderFragment: GroupOrderFragment = target as GroupOrderFragment
                val contentContainer = groupOrderFragment.contentContainer
                if (contentContainer != null) {
                    val headerView = groupOrderFragment.headerView
                    // Only the top padding is set, and left, right and bottom are reset to 0. The
                    // top uses the header's measured height, which stays 0 until the header has
                    // been measured. It falls back to the size_75 dimension when there is no
                    // header at all.
                    contentContainer.setPadding(
                        0,
                        if (headerView != null) headerView.getMeasuredHeight() else ResourceUtils.getDimensionPixelOffset(
                            R.dimen.size_75
                        ),
                        0,
                        0
                    )
                }
            }
            14 -> {
                val mediaShowcaseFragment: MediaShowCaseFragment = target as MediaShowCaseFragment
                var fragment: MediaShowCaseFragment? = null
                // The showcase animation starts only when the fragment is added and its activity
                // exists and is neither finishing nor destroyed. Each failed check leaves the next
                // variable null, so the chain ends with nothing started.
                if (mediaShowcaseFragment.isAdded) {
                    fragment = mediaShowcaseFragment
                }
                var activity: Activity? = null
                if (fragment != null) {
                    activity = fragment.getActivity()
                }
                var context: Activity? = null
                if (activity != null && (!activity.isFinishing() and !activity.isDestroyed())) {
                    context = activity
                }
                var startAnim: ObjectAnimator? = null
                if (context != null) {
                    startAnim = mediaShowcaseFragment.showcaseAnimator
                }
                if (startAnim != null) {
                    startAnim.start()
                }
            }
            15 -> {
                val floatingBarContentLayout = target as ZFloatingBarContentLayout
                // Reading the lateinit listener throws if it has not been set yet
                floatingBarContentLayout.floatingListener
            }
            16 -> {
                val iconFontTextViewWithCountBadgeVH: IconFontTextViewWithCountBadgeVH = target as IconFontTextViewWithCountBadgeVH
                // 8 is View.GONE, so the badge is hidden and also stops taking layout space.
                iconFontTextViewWithCountBadgeVH.badgeView.setVisibility(8)
            }
            17 -> (target as x).d
            18 -> {
                val location: ZomatoLocation = target as ZomatoLocation
                // The prompt is logged as a fetch_location_prompt event only when a tracking
                // provider is set. The caching below runs either way.
                if (LocationKitUtils.trackingProvider != null) {
                    val builder: JumboTables.Builder = JumboTables.newBuilder()
                    builder.eventName = "fetch_location_prompt"
                    // Gson is requested with the string argument when the location kit config is
                    // set and with null otherwise, and the location prompt is serialised as the
                    // event payload.
                    builder.payload = BaseGsonParser.getGson(
                        AdapterFactoryTypes.APP,
                        if (LocationKitUtils.locationKitConfig != null) {
                            // Reading the lateinit communicator throws if it has not been set yet
                            // (name mended: the holder's communicator)
                            com.google.common.base.a_2.communicator
                            "Zomato"
                        } else null
                    ).toJson(location.getLocationPrompt())
                    Jumbo.pushTable(builder.build())
                }

                // Every field of the location is copied into a TrimmedLocation, and that copy, not
                // the full location, is serialised and cached. A field added to either class is
                // cached only if it is also copied here.
                val trimmedLocation: TrimmedLocation = TrimmedLocation()
                trimmedLocation.setCityId(location.getCityId())
                trimmedLocation.setLocationId(location.getLocationId())
                trimmedLocation.setCity(location.getCity())
                trimmedLocation.setDeliverySubzoneAliasId(location.getDeliverySubzoneAliasId())
                trimmedLocation.setEntityId(location.getEntityId())
                trimmedLocation.setEntityName(location.getEntityName())
                trimmedLocation.setEntityNameAlias(location.getEntityNameAlias())
                trimmedLocation.setEntityTitle(location.getEntityTitle())
                trimmedLocation.setEntitySubtitle(location.getEntitySubtitle())
                trimmedLocation.setEntityType(location.getEntityType())
                trimmedLocation.setLocationType(location.getLocationType())
                trimmedLocation.setEntityLatitude(location.getEntityLatitude())
                trimmedLocation.setEntityLongitude(location.getEntityLongitude())
                trimmedLocation.setUserDefinedLatitude(location.getUserDefinedLatitude())
                trimmedLocation.setUserDefinedLongitude(location.getUserDefinedLongitude())
                trimmedLocation.setLocationLatitude(location.getLocationLatitude())
                trimmedLocation.setLocationLongitude(location.getLocationLongitude())
                trimmedLocation.setOrderLocation(location.isOrderLocation())
                trimmedLocation.setGoogleSearchEnabled(location.isGoogleSearchEnabled())
                trimmedLocation.setAddressId(location.getAddressId())
                trimmedLocation.setPlace(location.getPlace())
                trimmedLocation.setDisplayTitle(location.getDisplayTitle())
                trimmedLocation.setDisplaySubtitle(location.getDisplaySubtitle())
                trimmedLocation.setLocationAlias(location.getLocationAlias())
                trimmedLocation.setIcon(location.getIcon())
                trimmedLocation.setDistance(location.getDistance())
                trimmedLocation.setDistanceText(location.getDistanceText())
                trimmedLocation.setLat(location.getLat())
                trimmedLocation.setLon(location.getLon())
                trimmedLocation.setShouldRefresh(location.getShouldRefresh())
                trimmedLocation.setPoiStatus(location.getPoiStatus())
                // The in-memory cached flag is raised before any of the preferences below are
                // written.
                LocationKitUtils.hasCachedLocation = true
                // The trimmed copy is stored as JSON under cached_zomato_location_v2, using Gson
                // chosen the same way as for the event payload.
                BasePreferencesManager.putString(
                    "cached_zomato_location_v2",
                    BaseGsonParser.getGson(
                        AdapterFactoryTypes.APP,
                        if (LocationKitUtils.locationKitConfig != null) {
                            // Reading the lateinit communicator throws if it has not been set yet
                            // (name mended: the holder's communicator)
                            com.google.common.base.a_2.communicator
                            "Zomato"
                        } else null
                    ).toJson(trimmedLocation)
                )
                val cityId = trimmedLocation.getCityId()
                // A null city id writes nothing, so any previously cached id stays in place.
                if (cityId != null) {
                    // The city id is narrowed with toInt before storing.
                    BasePreferencesManager.putInt("cached_zomato_city_id", cityId.toInt())
                }
                val city = trimmedLocation.getCity()
                if (city != null) {
                    // The metric preference is stored as the string true or false, the inverse of
                    // useMiles, so a city that uses miles stores false. A null city leaves the
                    // earlier value untouched.
                    BasePreferencesManager.putString("cached_zomato_is_metric", (!city.useMiles()).toString())
                }
            }
            19 -> {
                val genericListingFragment: GenericListingFragment = target as GenericListingFragment
                var fragment: GenericListingFragment? = null
                // loadListing runs only under the same lifecycle checks as the showcase case, and
                // only when the listing view model exists.
                if (genericListingFragment.isAdded) {
                    fragment = genericListingFragment
                }
                var activity: Activity? = null
                if (fragment != null) {
                    activity = fragment.getActivity()
                }
                var context: Activity? = null
                if (activity != null && (!activity.isFinishing() and !activity.isDestroyed())) {
                    context = activity
                }
                if (context != null) {
                    val listingViewModel = genericListingFragment.listingViewModel
                    if (listingViewModel != null) {
                        listingViewModel.loadListing()
                    }
                }
            }
            20 -> {
                val gpsFragment: GenericSnippetDialogFragment = target as GenericSnippetDialogFragment
                // A fragment without a view reports height 0 and so never passes the size check.
                val viewHeight: Int = gpsFragment.getView()?.getHeight() ?: 0
                // The threshold is the screen height times the dialog ratio, or 0.5 when there is
                // none. On a 2000 px screen with no ratio, a view taller than 1000 px triggers the
                // cap.
                if (viewHeight > (ContextActivityUtils.getScreenHeight() * (gpsFragment.genericData?.getDialogHeightRatio() ?: 0.5f)).toInt()) {
                    val layoutParams: ViewGroup.LayoutParams? = gpsFragment.recyclerView.getLayoutParams()
                    if (layoutParams != null) {
                        // The list height becomes the screen height times the ratio, or 0.3
                        // without one, so the same 2000 px screen gives a 600 px list. With a
                        // ratio of 0.7, both the threshold and the cap are 1400 px.
                        layoutParams.height =
                            (ContextActivityUtils.getScreenHeight() * (gpsFragment.genericData?.getDialogHeightRatio() ?: 0.3f)).toInt()
                    }
                    gpsFragment.recyclerView.setLayoutParams(layoutParams)
                    gpsFragment.recyclerView.setVerticalScrollBarEnabled(true)
                    val footerContainer = gpsFragment.footerContainer
                    val context = gpsFragment.getContext()
                    // When the list is capped, the footer gets sushi_spacing_mini elevation, or 0
                    // if the fragment has no context.
                    footerContainer.setElevation(
                        if (context != null) ContextActivityUtils.getDimension(
                            R.dimen.sushi_spacing_mini,
                            context
                        ) else 0f
                    )
                }
            }
            21 -> {
                val goldToggleView: GoldToggleView = target as GoldToggleView
                // ViewPropertyAnimator starts by itself without a start call, so both views fade
                // to fully transparent together over 500 ms.
                goldToggleView.highlightView.animate().alpha(0.0f).setDuration(500)
                goldToggleView.highlightOverlay.animate().alpha(0.0f).setDuration(500)
            }
            22 -> LocationSnippet.refreshLocation(target as LocationSnippet)
            // -1 is not a valid list index, so no position matches the playing index.
            23 -> (target as AudioPlayerViewModel).playingIndex.setValue(-1)
            24 -> {
                val photoViewHolder: PhotoViewHolder = target as PhotoViewHolder
                val overlayView = photoViewHolder.overlayView
                if (overlayView != null) {
                    // 8 is View.GONE, so the overlay is removed from layout as well as hidden.
                    overlayView.setVisibility(8)
                }
            }
            25 -> {
                val imagePreviewFragment = target as ImagePreviewFragment
                // Passing false jumps straight to the saved currentPosition without a scroll
                // animation.
                imagePreviewFragment.viewPager.setCurrentItem(imagePreviewFragment.currentPosition, false)
            }
            26 -> {
                val crystalFragmentV2: CrystalFragmentV2 = target as CrystalFragmentV2
                var fragment: CrystalFragmentV2? = null
                // refreshPage runs only when the fragment is added and its activity exists and is
                // neither finishing nor destroyed.
                if (crystalFragmentV2.isAdded) {
                    fragment = crystalFragmentV2
                }
                var activity: Activity? = null
                if (fragment != null) {
                    activity = fragment.getActivity()
                }
                var context: Activity? = null
                if (activity != null && (!activity.isFinishing() and !activity.isDestroyed())) {
                    context = activity
                }
                if (context != null) {
                    crystalFragmentV2.refreshPage()
                }
            }
            27 -> {
                val diningMapsFragment: DiningMapsFragment = target as DiningMapsFragment
                // Unlike the other lifecycle-guarded cases, this one does not check isAdded. It
                // only checks that an activity is present and alive before removing the pin
                // marker.
                val activity: Activity? = diningMapsFragment.getActivity()
                var context: Activity? = null
                if (activity != null && (!activity.isFinishing() and !activity.isDestroyed())) {
                    context = activity
                }
                if (context != null) {
                    val pinMarker = diningMapsFragment.pinMarker
                    if (pinMarker != null) {
                        pinMarker.remove()
                    }
                }
            }
            28 -> {
                val diningFilterFragment: DiningFilterFragment = target as DiningFilterFragment
                var viewHeight: Int? = null
                // The sheet height is the content height capped at getMaxSheetHeight: with a max
                // of 800, content of 1000 gives 800 and content of 600 gives 600. Missing content
                // compares as 0 and, unless the max is negative, leaves viewHeight null, so no
                // resizing happens.
                if ((diningFilterFragment.sheetContent?.getHeight() ?: 0) > diningFilterFragment.getMaxSheetHeight()) {
                    viewHeight = diningFilterFragment.getMaxSheetHeight()
                } else {
                    val sheetContent = diningFilterFragment.sheetContent
                    if (sheetContent != null) {
                        viewHeight = sheetContent.getHeight()
                    }
                }
                if (viewHeight != null) {
                    val sheetContent = diningFilterFragment.sheetContent
                    if (sheetContent != null) {
                        // The same height is passed for the content's parent and is then set on
                        // the content itself. The parent cast throws if that parent is not a View.
                        androidx.privacysandbox.ads.adservices.measurement.a_2.t(
                            sheetContent.getParent() as View,
                            "from(...)",
                            viewHeight,
                            false
                        )
                    }
                    com.zomato.android.zcommons.legacyViews.utils.ViewUtils.updateViewHeight(viewHeight, diningFilterFragment.sheetContent)
                }
                // The bottom padding of the filter list and the bottom container is cleared
                // whether or not the sheet was resized.
                val filterRecyclerView = diningFilterFragment.filterRecyclerView
                if (filterRecyclerView != null) {
                    ViewUtils2.setBottomPadding(0, filterRecyclerView)
                }
                val bottomContainer = diningFilterFragment.bottomContainer
                if (bottomContainer != null) {
                    ViewUtils2.setBottomPadding(0, bottomContainer)
                }
            }
            else -> {
                // Any id outside 0 to 28 lands here, so the target must be a
                // ZPayDiningStatusFragment.
                val zPayDiningStatusFragment: ZPayDiningStatusFragment = target as ZPayDiningStatusFragment
                val loaderView = zPayDiningStatusFragment.loaderView
                if (loaderView != null) {
                    // 4 is View.INVISIBLE, so the loader is hidden but still holds its layout
                    // space.
                    loaderView.setVisibility(4)
                }
                val statusContainer = zPayDiningStatusFragment.statusContainer
                if (statusContainer != null) {
                    // A TaskRunnable with id 19 and the same fragment is posted to the status
                    // container. It therefore runs later on the UI thread rather than inside this
                    // call, and nothing is posted when the container is missing.
                    statusContainer.post(TaskRunnable(zPayDiningStatusFragment, 19))
                }
            }
        }
    }
}
