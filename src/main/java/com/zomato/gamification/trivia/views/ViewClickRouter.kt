/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target
 * object and an integer kind, and onClick casts the target to the type that kind expects, then
 * runs that case's handling, usually passing the holder's data on to its listener. The kind and
 * target must be paired when the router is built, because a mismatched target fails the cast with
 * a ClassCastException at click time. Any kind not matched by cases 0 to 28 falls into the else
 * branch, which expects a feedback media snippet holder. No state is kept between clicks, and
 * every value is read from the target when the click happens.
 */
package com.zomato.gamification.trivia.views

import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.app.notifications.NotificationKitTrackerImpl
import com.library.zomato.chat.UnifiedChatHelper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NotificationPermissionEvent
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.ordering.common.OrderSDK
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.notifications.NotificationHelper
import com.zomato.notifications.permission.NotificationPermissionFragment
import com.zomato.notifications.permission.NotificationPermissionIntents
import com.zomato.notifications.utils.NotificationTrackingHelper
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.PostViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.UploadProgressViewHolder
import com.zomato.restaurantkit.newRestaurant.viewmodel.RestaurantViewModel
import com.zomato.ui.android.utils.CommonLib
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.zdatakit.interfaces.ReviewClickListener
import java.io.Serializable
import kotlin.random.Random

/**
 * Shared click listener; [kind] selects which handling runs on [target].
 */
class ViewClickRouter(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Dispatches on kind alone. Only kinds 14 and 28 use the clicked view: one hands it to a
     * fallback listener, the other uses it for haptic feedback.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewHolder = target as com.zomato.gamification.trivia.views.TriviaTimerSnippetViewHolder
                // A null listener makes the click do nothing.
                viewHolder.listener?.onTriviaTimerSnippetType1Clicked(viewHolder.snippetData)
            }
            1 -> {
                val viewHolder = target as com.zomato.library.locations.address.snippets.locationheadertype1.LocationHeaderType1ViewHolder
                viewHolder.listener?.onLocationHeaderType1Clicked(viewHolder.headerData)
            }
            2 -> {
                val viewHolder = target as com.zomato.library.locations.address.snippets.locationsnippettype2.LocationSnippetType2ViewHolder
                viewHolder.listener?.onLocationSnippetType2RightIconClicked(viewHolder.itemData)
            }
            3 -> {
                val viewHolder = target as com.zomato.library.locations.address.v2.rv.AddressSnippetHolder
                // The click action is reached through a null-safe chain. When mapData or its icon
                // is missing, the listener still gets called, with null.
                viewHolder.listener?.onMapSnippetType3IconClicked(viewHolder.mapData?.icon?.clickAction)
            }
            4 -> {
                val fragment = target as com.zomato.library.locations.address.v2.views.LocationMapFragment
                // Tracking runs before the location request, and the event is skipped if the
                // interaction reference is null or yields null.
                fragment.interactionRef?.get()?.analytics()?.track("LocationMapScreenCurrentLocationTapped")
                fragment.requestCurrentLocation()
            }
            5 -> {
                val fragment = target as com.zomato.library.locations.address.v2.views.SaveAddressFragment
                // Reloading is left entirely to the view model.
                fragment.viewmodel.reload()
            }
            6 -> {
                val fragment = target as com.zomato.library.locations.fragment.ConsumerLocationFragment
                // The chat opens only when that static field is non-null; otherwise the tap does
                // nothing.
                if (com.google.common.base.a_2.j != null) {
                    val context = fragment.context
                    val source = "home_appbar"
                    // The chat type falls back to "delivery" when no last_chat_type preference is
                    // stored, and the source is always home_appbar.
                    val chatType = BasePreferencesManager.getString("last_chat_type", "delivery")
                    UnifiedChatHelper.openChat(context, chatType, source, null)
                }
            }
            7 -> {
                val viewHolder = target as com.zomato.library.locations.search.recyclerview.data.PinnedInnerLocationItemView
                // A location is forwarded only if it has both a location and an identifier and it
                // either delivers or is not marked to show as disabled. For example, an item that
                // does not deliver and whose disabled check returns true is ignored.
                viewHolder.locationItem?.let {
                    // Only usable pinned locations are forwarded
                    if (it.zomatoLocation != null && it.identifier != null && (it.delivers || !it.shouldShowPinnedAddressDisabled())) viewHolder.listener?.onPinnedLocationClicked(it)
                }
            }
            8 -> {
                val viewHolder = target as com.zomato.library.locations.search.recyclerview.views.LocationItemView
                viewHolder.locationItemData?.let { viewHolder.listener?.onLocationItemClicked(it)}
            }
            9 -> {
                val fragment = target as com.zomato.library.locations.search.ui.LocationSearchActivity
                // The source is set before onBackPressed so the back handling already sees
                // Background when it runs. Set after the call, it would come too late for this
                // press.
                fragment.backPressSource = LocationSearchActivity.BackPressSource.Background
                fragment.onBackPressed()
            }
            10 -> {
                val fragment = target as com.zomato.library.locations.search.ui.LocationSearchFragment
                // refreshResults runs on the host only when the interaction reference yields an
                // object.
                fragment.interactionRef?.get()?.let { it.host().refreshResults() }
            }
            11 -> {
                val fragment = target as com.zomato.library.locations.share.SaveSharedAddressActivity
                fragment.presenter.onSaveAddrButtonClicked()
            }
            12 -> {
                val viewHolder = target as com.zomato.library.mediakit.photos.photos.snippets.viewholders.PhotoSnippetViewHolder
                // The adapter position is read at click time, so it matches the holder's current
                // place in the list. A null photo skips the call.
                viewHolder.photo?.let { viewHolder.listener?.onPhotoClicked(it, viewHolder.adapterPosition) }
            }
            13 -> {
                val viewHolder = target as com.zomato.library.mediakit.photos.photos.view.ZGalleryPhotoRow
                viewHolder.listener?.onPhotoRowClicked()
            }
            14 -> {
                val viewHolder = target as com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList
                val clickListener = viewHolder.clickListener
                clickListener?.let {
                    // A ReviewClickListener receives the original review. Any other listener is
                    // treated as a plain click listener and receives the clicked view.
                    if (it is ReviewClickListener)
                        it.onOriginalReviewClicked(viewHolder.originalReview)
                    else
                        it.onClick(view)
                }
            }
            15 -> {
                val fragment = target as com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
                // Nothing happens if the view model or its listener is null.
                fragment.viewModel?.listener?.setSubmitEnabled(false)
            }
            16 -> {
                val viewModel = target as com.zomato.library.mediakit.reviews.writereview.WriteReviewViewModel
                // All the steps below run only when the network is available. Offline, the tap
                // changes nothing.
                if(NetworkUtils.isNetworkAvailable()) {
                    viewModel.isSubmitting.value = (false)
                    viewModel.submitEnabled.value = (viewModel.ratingCount.value==0)
                    viewModel.listener?.onSubmitted()
                    // Tracking runs only when a rating count is set, and it sends that count
                    // together with the review id.
                    viewModel.ratingCount.value?.let { viewModel.tracker?.track(it, viewModel.reviewId)}
                }
            }
            17 -> {
                val fragment = target as NotificationPermissionFragment
                // This tracker call runs on every tap, before the version check.
                NotificationHelper.getTracker()?.track(true, NotificationTracking.NotificationEventSourceType.TYPE_UNSPECIFIED)
                // On Android 13 (TIRAMISU) and later, the app either requests the runtime
                // POST_NOTIFICATIONS permission or, when a rationale should be shown, opens the
                // settings screen. Earlier versions always try the settings screen instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                    try {
                        if(fragment.shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS))
                            fragment.context?.let { fragment.startActivity(NotificationPermissionIntents.settingsIntent(it)) }
                        else {
                            val tracker = NotificationHelper.getTracker()
                            if (tracker != null) {
                                // The tracker is cast to NotificationKitTrackerImpl to read its
                                // tracking source. Any throwable in this block, including one from
                                // this cast, is logged by the catch below, and the steps after the
                                // throw do not run.
                                val trackerImpl = tracker as NotificationKitTrackerImpl
                                val event = NotificationPermissionEvent.newBuilder()
                                event.trackingSource = trackerImpl.trackingSource
                                Jumbo.sendEvent(event.build())
                            }
                            // Both tracking calls come before the launcher, so the request is
                            // recorded even if the launch throws.
                            NotificationTrackingHelper.track(NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST)
                            fragment.permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                        }
                    } catch (ignore: Throwable) {
                        AtomicInitializer.logException(ignore)
                    }
                else {
                    try {
                        val intent = NotificationPermissionIntents.settingsIntent(fragment.context!!)
                        fragment.context!!.startActivity(intent)
                    } catch (ignore: Throwable) {
                        AtomicInitializer.logException(ignore)
                    }
                    // Below Android 13, the dialog is dismissed after the settings attempt whether
                    // or not it succeeded. dismissAllowingStateLoss avoids an exception if the
                    // state was already saved.
                    fragment.dismissAllowingStateLoss()
                }
            }
            18 -> {
                val fragment = target as com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantActivity
                // Back is skipped while the activity is already finishing.
                if (!fragment.isFinishing) fragment?.onBackPressed()
            }
            19 -> {
                val viewHolder = target as PostViewHolder
                // Only the first rating entry is used. If the rating data or its list is null,
                // item stays null and nothing below runs.
                val item = viewHolder.ratingData?.restaurantRatingViewData?.let { ListUtils.getItemSafely(0, it) }
                // Tracking needs both the button and a provider. The click action is forwarded
                // separately below, so it still runs when no provider is set.
                if(item?.rightButton!=null){
                    AtomicLibProviderHolder.atomicLibProvider?.let {
                       it.getTrackingProvider().trackClick(item.rightButton)
                    }
                }
                item?.rightButton?.clickAction?.let { viewHolder.listener.onRatingActionClicked(it) }
            }
            20 -> {
                val viewHolder = target as UploadProgressViewHolder
                viewHolder.listener?.let { viewHolder.progressData?.state }
            }
            21 -> {
                val viewModel = target as RestaurantViewModel
                // Retrying is left entirely to the view model's onRetry.
                viewModel.onRetry()
            }
            22 -> {
                val viewHolder = target as com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType12ViewHolder
                // The tracking list is taken from the same snippet data that is passed as the
                // first argument.
                viewHolder.snippetData?.let {data -> viewHolder.listener?.onFeedSnippetType12LayoutClicked(data, data.feedPostTrackingDataList)}
            }
            23 -> {
                val viewHolder = target as com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType14ViewHolder
                // The right icon becomes the selected icon before refreshState redraws, so the
                // holder shows the new state before tracking and the listener run.
                viewHolder.snippetData?.selectedIcon=viewHolder.snippetData?.rightIcon
                viewHolder.refreshState()
                AtomicLibProviderHolder.atomicLibProvider?.let {
                    it.getTrackingProvider().trackClick(viewHolder.snippetData?.rightIcon)
                }
                viewHolder.listener?.rightIconClicked()
            }
            24 -> {
                val viewHolder = target as com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType4ViewHolder
                val action = viewHolder.snippetData?.clickAction
                if(action!=null){
                    // Only a non-null click action is forwarded, while the tracking list passed
                    // with it may still be null.
                    viewHolder.listener?.onFeedSnippetType4ItemClicked(action, viewHolder.snippetData?.feedPostTrackingDataList)
                }
            }
            25 -> {
                val viewHolder = target as com.zomato.reviewsFeed.feed.snippets.viewholder.HorizontalButtonsSnippetViewHolder
                // The listener is called only when both the view model and its snippet data are
                // present.
                viewHolder.viewModel?.let { it.snippetData?.let {
                        data -> viewHolder.listener?.
                    onHorizontalButtonLayoutClicked(data, data.feedPostTrackingDataList)
                }}
            }
            26 -> {
                val fragment = target as com.zomato.reviewsFeed.feed.ui.activity.FeedPostActivity
                // Logged-out users are sent to the login page, tagged ReviewAddComment, instead of
                // posting.
                if (CommonLib.isUserLoggedIn()) {
                    val commentTxt =  fragment?.inputField?.editText?.text.toString()
                    // Input that is empty or only whitespace is ignored, but the untrimmed text is
                    // what gets submitted. The post id falls back to an empty string, and a random
                    // integer string is passed as the third argument.
                    if(!TextUtils.isEmpty(commentTxt.trim())) {
                        fragment?.viewModel?.submitComment(commentTxt, fragment.postId?:"", Random.nextInt().toString())
                        // After submitting, the field is emptied, focus is cleared from it and
                        // from the activity, and the keyboard is hidden.
                        fragment.inputField?.editText?.setText("")
                        fragment.inputField?.editText?.clearFocus()
                        fragment.currentFocus?.clearFocus()
                        KeyboardHelper.hideKeyboard(fragment)
                    }
                } else OrderSDK.getInstance().goToLoginPage(fragment,"ReviewAddComment")
            }
            27 -> {
                val viewHolder = target as com.zomato.reviewsFeed.feedback.snippets.FeedbackSnippetView
                // Flips the active flag: true becomes false, and false becomes true.
                viewHolder.setIsActive(!viewHolder.snippetData?.isActive!!)
            }
            28 -> {
                val viewHolder = target as com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackButtonViewHolder
                // Expands the button and gives key-press haptic feedback on the clicked view.
                viewHolder.setExpanded(true)
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            else -> {
                // Reached for kind 29 and for any other value not matched above.
                val viewHolder = target as com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackMediaSnippetViewHolder
                viewHolder.snippetData?.let {
                    viewHolder.rootView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    // The selected photos are copied into a new ArrayList. extraData is passed
                    // only if it is Serializable; otherwise the string "-1" is passed.
                    viewHolder.listener?.onPhotosSelected(ArrayList(it.selectedPhotoList), it.extraData as? Serializable?: "-1", it.addPhotosBtnData)
                }
                 // This line sits outside the let, so it runs even when snippetData is null, in
                 // which case trackClick receives null button data.
                 AtomicInitializer.provider?.getTrackingProvider()?.trackClick(viewHolder.snippetData?.addPhotosBtnData)
            }
        }
    }
}
