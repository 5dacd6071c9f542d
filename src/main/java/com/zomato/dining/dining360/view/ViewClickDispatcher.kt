/*
 * Routes click events to many screens and views through one View.OnClickListener. Each dispatcher
 * holds a target object and an integer action code. onClick switches on the code, casts the target
 * to the type that branch expects, and calls into it: closing or going back, retrying, tracking
 * taps, forwarding to listeners, or finishing a media preview. Codes 0 to 28 each have their own
 * branch, and any other code falls to the MediaPreviewActivity branch. Because every branch uses
 * an unchecked `as` cast, a target of the wrong type throws ClassCastException when the view is
 * tapped.
 */
package com.zomato.dining.dining360.view

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import com.application.zomato.R
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.user.bookmarks.NitroBookmarksActivity
import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.android.zcommons.filters.utils.FilterUtils
import com.zomato.android.zcommons.utils.FragmentUtils
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.tracking.DiningFilterTracker
import com.zomato.dining.sneakpeek.SneakPeakActivity
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.gamification.handcricket.lobby.HCLobbyFragment
import com.zomato.gamification.handcricket.lobby.HCLobbyResponse
import com.zomato.gamification.handcricket.teamselection.HCTeamSelectionFragment
import com.zomato.gamification.trivia.models.TriviaButtonData
import com.zomato.gamification.trivia.quiz.TriviaQuizOptionView
import com.zomato.gamification.trivia.views.TriviaToolbar
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.snippets.locationsnippettype1.LocationType1Container
import com.zomato.library.locations.address.snippets.locationsnippetinputtype2.LocationSnippetInputType2Container
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.address.v2.rv.AddressListHolder
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.address.v2.views.LocationTextFieldView
import com.zomato.library.locations.fragment.ConsumerLocationFragment
import com.zomato.library.locations.newuser.ui.activities.NewUserLocationActivity
import com.zomato.library.locations.search.recyclerview.data.PinnedInnerLocationItemView
import com.zomato.library.locations.search.recyclerview.views.LocationItemView
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.library.mediakit.photos.photo.PhotosActivity
import com.zomato.library.mediakit.photos.photos.snippets.viewholders.PhotoViewHolder
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewHolder
import com.zomato.reviewsFeed.chooserestaurant.ChooseRestaurantActivity
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManager
import com.zomato.ui.android.utils.CommonLib
import com.zomato.ui.atomiclib.utils.ListUtils

/**
 * The code chooses the branch and fixes the target's type, so the two must be paired correctly.
 * The target is stored as Any and only cast on each click.
 */
class ViewClickDispatcher(val target: Any, val actionCode: Int) : View.OnClickListener {

    /**
     * Runs only one branch per click, and the tapped view is passed on only where a branch needs
     * it, such as for haptics or listener callbacks.
     */
    override fun onClick(view: View) {
        // The else branch catches every code outside 0 to 28, not just one value, so an unknown
        // code is treated as a MediaPreviewActivity target.
        when (actionCode) {
            0 -> {
                // Dining360Activity
                val activity = target as Dining360Activity
                // Each of the three views is nullable, and a missing one is skipped by the safe
                // call while the others still hide.
                activity.topView?.visibility = View.GONE
                activity.bottomView?.visibility = View.GONE
                activity.overlayView?.visibility = View.GONE
            }

            1 -> {
                // DiningMapsFragment
                val fragment = target as DiningMapsFragment
                FragmentUtils.goBack(fragment)
            }

            2 -> {
                // ResPageV2Fragment
                val fragment = target as ResPageV2Fragment
                val listener = fragment.listener
                // Uses the listener's refresh when one is attached. Otherwise it goes back, but
                // only if the fragment is added and its activity is neither finishing nor
                // destroyed, so back is not sent to a dead activity.
                if (listener != null) {
                    listener.onRefresh()
                } else {
                    (if (fragment.isAdded) fragment else null)?.activity?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.onBackPressed()
                        }
                    }
                }
            }

            3 -> {
                // DiningFilterFragment
                val fragment = target as DiningFilterFragment
                // The ClearAll tracking runs first, before any filter state is read or the
                // fragment is dismissed.
                fragment.trackAction(DiningFilterTracker.FilterAction.ClearAll)
                // Default filters are fetched only once the fragment reports isFilterReady. Before
                // that, selected_filters stays null and null is handed to applyFilters.
                val callback = if (fragment.isFilterReady) fragment.filterCallback else null
                val selected_filters = if (callback != null) {
                    // The model ID comes from the filter container when present and falls back to
                    // defaultModelId when the container or its modelID is null.
                    val model_id = fragment.filterContainer?.modelID
                        ?: fragment.defaultModelId
                    callback.getDefaultFilters(model_id)
                } else null
                fragment.applyListener?.let {
                    FilterUtils.Companion.applyFilters(it, selected_filters, null, 2)
                }
                // Dismissal always happens, whether or not filters were applied. The state-loss
                // variant does not fail if state was already saved.
                fragment.dismissAllowingStateLoss()
            }

            4 -> {
                // SneakPeakActivity
                val activity = target as SneakPeakActivity
                // Gives tap feedback before handling the action, and still gives it when the click
                // action is null.
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                activity.handleClickActions(activity.initModel?.data?.clickAction)
            }

            5 -> {
                // TrBookingFragment
                val fragment = target as TrBookingFragment
                val listener = fragment.listener
                // Same fallback as the restaurant page branch, but the attached listener gets
                // onClose instead of onRefresh.
                if (listener != null) {
                    listener.onClose()
                } else {
                    (if (fragment.isAdded) fragment else null)?.activity?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.onBackPressed()
                        }
                    }
                }
            }

            6 -> {
                // ZGalleryV2Fragment
                val fragment = target as ZGalleryV2Fragment
                // If the fragment has no activity, the safe call makes the tap do nothing.
                fragment.activity?.onBackPressed()
            }

            7 -> {
                // ZPhotoFragment
                val fragment = target as ZPhotoFragment
                val binding = fragment.binding
                if (binding != null) {
                    // Moves the pager one page past currentPosition with smooth scrolling. For
                    // example, position 3 moves to 4. Nothing happens while binding is null.
                    binding.photoPager?.setCurrentItem((fragment.currentPosition + 1), true)
                }
            }

            8 -> {
                // ZomatoPayV3CartFragment
                val fragment = target as ZomatoPayV3CartFragment
                fragment.viewModel.retryPayment()
                // Hides the error view right after the retry starts (8 is View.GONE).
                fragment.binding.errorView.setVisibility(8)
            }

            9 -> {
                // HCLobbyFragment
                val fragment = target as HCLobbyFragment
                // The header click action is taken from the lobby response currently held in the
                // view model, and a missing response yields a null action.
                val currentResponse = fragment.viewModel?.currentResponse?.value as HCLobbyResponse?
                val clickAction = currentResponse?.headerData?.clickAction
                fragment.viewModel?.handleActionItemData(clickAction, null)

                // The response is read again after handleActionItemData, so the tracked header
                // data is whatever the view model holds once the action has been handled.
                val currentResponse2 = fragment.viewModel?.currentResponse?.value as HCLobbyResponse?
                val headerData = currentResponse2?.headerData
                UiKitTracker.trackEvent(headerData, "tap", null, null, null)
            }

            10 -> {
                // Animator
                val animator = target as AnimatorSet
                // The target here is the AnimatorSet itself, so the tap just starts it.
                animator.start()
            }

            11 -> {
                // HCTeamSelectionFragment
                val fragment = target as HCTeamSelectionFragment
                // The button enters its loading state before the view model is told to proceed.
                // Either call is skipped if its object is null.
                fragment.gameButton?.setLoadingState(true)
                fragment.viewModel?.onProceedClicked()
            }

            12 -> {
                // TriviaQuizOptionView
                val view_option = target as TriviaQuizOptionView
                // The tap is tracked before the listener runs. var20 and var21 record whether the
                // option was enabled and selected at the moment of the tap.
                UiKitTracker.trackEvent(
                    view_option.quizButtonData,
                    "tap",
                    hashMapOf(
                        "var20" to view_option.isEnabled,
                        "var21" to view_option.isSelected,
                    ),
                    null,
                    null
                )
                view_option.listener?.onOptionClicked(view, view_option.quizButtonData)
            }

            13 -> {
                // TriviaToolbar
                val toolbar = target as TriviaToolbar
                toolbar.listener?.let { listener ->
                    listener.onRightIconClicked(
                        view,
                        toolbar.toolbarData?.rightIconArray?.let {
                            // Passes the right icon entry at index 2 of rightIconArray, and null
                            // when the toolbar has no data or no array.
                            ListUtils.getItemSafely(2, it) as TriviaButtonData?
                        }
                    )
                }
            }

            14 -> {
                // AddressFormActivity
                val activity = target as AddressFormActivity
                // The presenter learns of the cancel before the activity finishes.
                activity.presenter.onCancel()
                activity.finish()
            }

            15 -> {
                // LocationSnippetInputType2Container
                val container = target as LocationSnippetInputType2Container
                val clickAction = container.data?.rightButtonData?.clickAction
                // The right button's click action may be null. It is passed to
                // onRightButtonClicked as is.
                container.onRightButtonClicked(clickAction)
            }

            16 -> {
                // LocationType1Container
                val container = target as LocationType1Container
                val clickAction = container.data?.rightIcon?.clickAction
                val listener = container.listener
                // The right icon callback is used only when both a click action and a listener
                // exist. Otherwise the container click is sent, and nothing happens if the
                // listener is null.
                if (clickAction != null && listener != null) {
                    listener.onLocationSnippetType1RightIconClicked(clickAction)
                } else {
                    container.listener?.onLocationSnippetType1ContainerClicked(container.data)
                }
            }

            17 -> {
                // UserAddressesActivity
                (target as UserAddressesActivity).refreshAddresses()
            }

            18 -> {
                // AddressListHolder
                val holder = target as AddressListHolder
                // Delegates to the holder's own item click handling.
                holder.onItemClicked()
            }

            19 -> {
                // ConfirmLocationFragment
                val fragment = target as ConfirmLocationFragment
                // The view model owns the reload, and the fragment just forwards the tap.
                fragment.viewmodel.refresh()
            }

            20 -> {
                // LocationTextFieldView
                val view_location = target as LocationTextFieldView
                val clearButton = view_location.clearButton
                // Forwards the tap by triggering the clear button's own click handler, but only
                // while that button is present and visible. A hidden or missing button makes the
                // tap do nothing.
                if (clearButton != null && clearButton.visibility == View.VISIBLE) {
                    clearButton.callOnClick()
                }
            }

            21 -> {
                // ConsumerLocationFragment
                val fragment = target as ConsumerLocationFragment
                fragment.context?.let { context ->
                    if (CommonLib.isUserLoggedIn()) {
                        // A logged-in user is sent to bookmarks and a logged-out user to the login
                        // screen with the ConsumerLocationBookmark source. Either start happens
                        // only while com.google.common.base.a_2.j is non-null, and nothing starts
                        // without a context.
                        if (com.google.common.base.a_2.j != null) {
                            context.startActivity(Intent(context, NitroBookmarksActivity::class.java))
                        }
                    } else if (com.google.common.base.a_2.j != null) {
                        context.startActivity(ZomatoActivity.newIntent(context, "ConsumerLocationBookmark"))
                    }
                }
                // This call runs after the navigation attempt and whether or not any activity was
                // started.
                fragment.onBookmarkClicked()
            }

            22 -> {
                // NewUserLocationActivity
                val activity = target as NewUserLocationActivity
                // Closes the screen directly, with no presenter or result call.
                activity.finish()
            }

            // A null locationItem skips the call. Otherwise the tapped view and the item go to the
            // item view's own handler.
            23 -> {
                // PinnedInnerLocationItemView
                val item_view = target as PinnedInnerLocationItemView
                item_view.locationItem?.let { item ->
                    item_view.onItemClicked(view, item)
                }
            }

            24 -> {
                // LocationItemView
                val item_view = target as LocationItemView
                // Both the item data and the listener must be non-null for the click to be
                // reported.
                item_view.locationItemData?.let { item_view.listener?.onLocationItemClicked(it) }
            }

            25 -> {
                // LocationSearchActivity
                val activity = target as LocationSearchActivity
                // The source is set before onBackPressed so the back handling sees Background as
                // the reason.
                activity.backPressSource = LocationSearchActivity.BackPressSource.Background
                activity.onBackPressed()
            }

            26 -> {
                // SaveSharedAddressActivity
                val activity = target as SaveSharedAddressActivity
                // Closing is left to the presenter, and the activity is not finished here.
                activity.presenter.onCloseButtonClicked()
            }

            27 -> {
                // PhotosActivity
                val activity = target as PhotosActivity
                // Skips the back press when the activity is already finishing, so a repeated tap
                // does not trigger it twice.
                if (!activity.isFinishing) {
                    activity.onBackPressed()
                }
            }

            28 -> {
                // PhotoViewHolder
                val holder = target as PhotoViewHolder
                // Reports the photo with its current adapter position and does nothing when the
                // holder has no photo.
                holder.photo?.let { photo ->
                    holder.listener?.onPhotoClicked(photo, holder.getAdapterPosition())
                }
            }

            else -> {
                // MediaPreviewActivity
                val viewModel = (target as MediaPreviewActivity).viewModel
                // getInt with a default of -1 treats a missing res_id as -1, so an externally
                // shared photo with no restaurant attached goes to restaurant choice or login
                // first.
                val source = viewModel.getMediaSource()
                if (source == SelectMediaSource.EXTERNAL_PHOTO_SHARE
                    && viewModel.extras.getInt("res_id", -1) == -1
                ) {
                    // A logged-in user picks a restaurant and the result comes back for request
                    // code 3. Otherwise the login page opens with the ReviewPage source.
                    if (com.application.zomato.app.CommonLib.isUserLoggedIn()) {
                        val holder = viewModel.navigator as MediaPreviewHolder
                        val activity = holder.activity
                        val intent = Intent(activity, ChooseRestaurantActivity::class.java)
                        intent.putExtra("target", ChooseRestaurantActivity.Target.TARGET_PHOTOS_RESULT)
                        // This path neither finishes the activity nor sets a result.
                        activity.startActivityForResult(intent, 3)
                    } else {
                        val holder = viewModel.navigator as MediaPreviewHolder
                        com.application.zomato.app.CommonLib.openLoginPage(
                            false,
                            holder.activity,
                            "ReviewPage",
                            null
                        )
                    }
                } else {
                    // The selected photos are taken from the current mediaState at tap time.
                    val currentState = viewModel.mediaState
                    // Uploads run for PHOTO_UPLOAD, or for an external share that already has a
                    // restaurant. For example, an external share with res_id 42 uploads to
                    // restaurant 42.
                    if (source == SelectMediaSource.PHOTO_UPLOAD
                        || (source == SelectMediaSource.EXTERNAL_PHOTO_SHARE
                                && viewModel.extras.getInt("res_id", -1) != -1)
                    ) {
                        val res_name = viewModel.extras.getString("res_name")
                        val res_id = viewModel.extras.getInt("res_id", -1)
                        val photos = currentState.getSelectedPhotos()
                        val uploadManager = UploadManager.getInstance()
                        // The upload objects are built from the selected photos with the
                        // restaurant id and name from the extras.
                        val uploads = UploadManager.createUploadObjects(photos, res_id, res_name, 0, -1)
                        val holder = viewModel.navigator as MediaPreviewHolder
                        // The screen reports RESULT_OK and closes once every photo is uploaded (at
                        // once when there are none); a failed upload keeps it open and says so.
                        val onUploaded = { uploaded: Boolean ->
                            if (uploaded) {
                                holder.activity.setResult(Activity.RESULT_OK)
                                holder.activity.finish()
                            } else {
                                Toast.makeText(holder.activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                            }
                        }
                        // When createUploadObjects returns null, the upload manager is not called.
                        if (uploads != null) {
                            uploadManager.uploadPhotos(res_id, res_name, "", uploads, onUploaded)
                        } else {
                            onUploaded(true)
                        }
                    } else if (source == SelectMediaSource.WRITE_REVIEW_PHOTO_ROW) {
                        val holder = viewModel.navigator as MediaPreviewHolder
                        // For the review photo row, the selected photos are handed back through
                        // MediaUtils.
                        MediaUtils.returnSelectedPhotos(currentState.getSelectedPhotos(), holder.activity)
                    } else {
                        // Any other source closes the preview with RESULT_OK and passes no photos
                        // or restaurant data.
                        val holder = viewModel.navigator as MediaPreviewHolder
                        holder.activity.setResult(Activity.RESULT_OK)
                        holder.activity.finish()
                    }
                }
            }
        }
    }
}
