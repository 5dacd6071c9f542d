/*
 * Runs one of many deferred actions, chosen by the integer `type`, against the object passed as
 * `target`, so one Runnable class can be posted for many different UI and tracking jobs. Each
 * branch first casts `target` to the class that branch expects, so the caller must pair each type
 * with the matching object or the cast throws a ClassCastException. Type 0 records a received push
 * message as a tracked event, and the other branches work on views. Some branches change the view
 * directly, such as moving focus to input fields, pressing views, advancing pagers and starting
 * animations. Others hand the work to a static runPostedTask on the target's own class. Every type
 * outside 0 to 28 falls through to the overlay-width branch.
 */
package com.zomato.notifications.services

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.application.zomato.R
import com.google.firebase.messaging.RemoteMessage
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.notifications.NotificationHelper
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantAdapterInteractionImpl
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantNavigatorImpl
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.overflowindicator.DashLongIndicatorProvider
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.DeferredCallbackView
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippet
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetType15View
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.onboarding.OtpSnippetTypeFieldsVH
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCardType16
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselType3
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.VideoViewRenderer
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import com.zomato.ui.lib.snippets.LinearProgressBar
import com.zomato.ui.lib.utils.InstantAutoCompleteTextView
import com.zomato.ui.lib.utils.MultiAutoCompleteTextView
import com.zomato.ui.lib.utils.setGradientBackground
import com.zomato.ui.lib.utils.showKeyboard
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder

/**
 * Both values are fixed at construction, so each call to run repeats the same branch on the same
 * object.
 */
class TaskRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // The payload is the message's data map turned into JSON by the app-level Gson
                // parser, picked by the key NotificationHelper supplies.
                val remoteMessage: RemoteMessage = target as RemoteMessage

                val sqliteData = com.library.zomato.jumbo2.tables.EventsTable.Builder().apply {
                    event = "NOTIFICATION_RECIEVED_IN_SERVICE"
                    payload = BaseGsonParser.getGson(AdapterFactoryTypes.APP, NotificationHelper.getParserKey()).toJson(remoteMessage.data)
                }
                sqliteData.track()
            }
            1 -> {
                // Each branch shadows the `target` property with a local of the exact type it
                // needs, so the rest of the branch can use that type's members without further
                // casts.
                val target = target as RestaurantAdapterInteractionImpl
                val restaurant = target.getRepository()

                val metaData = restaurant?.metaData

                // Navigation happens only when the repository and its metaData are both present;
                // otherwise this branch does nothing.
                if (metaData != null) {
                    // The nullable cast lets a missing navigator skip the upload screen, but a
                    // navigator of another class still throws.
                    val navigator = target.getNavigator() as RestaurantNavigatorImpl?
                    navigator?.let {
                        val bundle = Bundle()
                        bundle.putInt("res_id", metaData.resId)
                        bundle.putString("res_name", metaData.resName)
                        // The bundle carries the restaurant id, its name and PHOTO_UPLOAD as the
                        // source, so the upload screen knows where it was opened from.
                        bundle.putSerializable("source", SelectMediaSource.PHOTO_UPLOAD)
                        navigator.openPhotoUpload(bundle)
                    }
                }
            }
            2 -> {
                val target = target as DashLongIndicatorProvider
                target.attachedView?.invalidate()
            }
            3 -> {
                val target = target as RippleDrawable
                // Setting an empty state array clears pressed and focused states, which returns
                // the ripple to its resting look.
                target.setState(intArrayOf())
            }
            4 -> {
                val target = target as DeferredCallbackView
                // The flag makes the callback run at most once; the pending runnable is removed
                // first, so a second scheduled copy cannot fire it again. The flag is set only
                // after invoke returns, so a throwing callback leaves it false.
                if (!target.isCallbackInvoked) {
                    target.removeCallbacks(target.pendingRunnable)
                    target.pendingRunnable = null
                    target.callback?.invoke()
                    target.isCallbackInvoked = true
                }
            }
            5 -> {
                val target = target as BaseGalleryView
                BaseGalleryView.runAutoScroll(target)
            }
            6 -> {
                val target = target as CrystalOfferSnippet
                CrystalOfferSnippet.runPostedTask(target)
            }
            7 -> {
                val target = target as CrystalVideoSnippetType1
                CrystalVideoSnippetType1.runPostedTask(target)
            }
            8 -> {
                val target = target as com.zomato.ui.lib.organisms.snippets.imagetext.type17.Type17SnippetView
                target.layoutParams.height = target.dimensionData.height
            }
            9 -> {
                val target = target as V2ImageTextSnippetType15View
                val imageContainer = target.currentData?.imageContainer
                if (imageContainer != null) {
                    // A missing play count counts as 0, so the first pass stores 1.
                    imageContainer.animationPlayedCurrentCount =
                        (imageContainer.animationPlayedCurrentCount ?: 0) + 1
                }

                // Next image position, starting from 0 when there is no container
                val nextPosition = target.currentData?.imageContainer?.animationCurrentImagePosition?.plus(1) ?: 0
                // If the lookup at nextPosition gives null, the else branch below wraps the
                // rotation back to index 0. Index 0 is passed on even when that lookup is also
                // null.
                var imageData: ImageData? = target.currentData?.imageContainer?.images?.let {
                    ListUtils.getItemSafely(nextPosition, it)
                } as ImageData?
                imageData?.run {
                    target.setUpRotatingImages(this, nextPosition)
                } ?: kotlin.run {
                    imageData = target.currentData?.imageContainer?.images?.let {
                        ListUtils.getItemSafely(0, it)
                    } as ImageData?
                    target.setUpRotatingImages(imageData, 0)
                }
                // The container is animated only after the next image has been set up, so the
                // animation shows the new image.
                target.animateContainer()
            }
            10 -> {
                val target = target as com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.ImageTextType67View
                target.isPressed = true
            }
            11 -> {
                val target = target as com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.ImageTextV3Type6View
                target.shineView.visibility = View.VISIBLE
                target.shineView.setGradientBackground(target.gradientColors, orientation = GradientDrawable.Orientation.LEFT_RIGHT)
                // The shine slides from 0 to the content's measured width minus the size_25
                // offset; for example, a 300px content width with a 25px offset ends at 275px. The
                // width is read at run time, so it depends on the view having been measured.
                target.shineAnimator =
                    ObjectAnimator.ofFloat(target.shineView, View.TRANSLATION_X, 0f,
                        target.contentView.measuredWidth.toFloat() - target.context.resources.getDimensionPixelOffset(
                            R.dimen.size_25))
                target.shineAnimator?.duration = 1500
                // A repeat count of 2 plays the sweep three times in all, 4500 ms at 1500 ms each.
                target.shineAnimator?.repeatCount = 2
                // On Android animators a null interpolator gives linear motion, so the shine moves
                // at a steady speed.
                target.shineAnimator?.interpolator = null
                target.shineAnimator?.addListener(
                    com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.GradientAnimationListener(target))
                target.shineAnimator?.start()
            }
            12 -> {
                val target = target as PopupWindow
                target.dismiss()
            }
            13 -> {
                val target = target as ZInputType3VH
                target.context.showKeyboard(target)
            }
            14 -> {
                val target = target as ZInputTextType4
                ZInputTextType4.runPostedTask(target)
            }
            15 -> {
                val target = target as OtpSnippetTypeFieldsVH
                // A null input field skips the branch; otherwise focus is requested before the
                // soft keyboard is asked for, because showSoftInput works on the focused view.
                if (target.inputField != null) {
                    target.inputField?.requestFocus()
                    (target.inputField?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        target.inputField,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
            16 -> {
                val target = target as OtpFieldSnippetType1
                // Same focus-then-keyboard order as the branch above, applied to this snippet's
                // own input field.
                if (target.inputField != null) {
                    target.inputField?.requestFocus()
                    (target.inputField?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        target.inputField,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
            17 -> {
                val target = target as RatingSnippetType1
                val titleView = target.titleView
                // The title text is applied only when the title view exists.
                if (titleView != null) {
                    titleView.setTextData(target.currentData?.zTitle1Data)
                }
            }
            18 -> {
                val target = target as com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ResCardType11CarouselItemView
                // This branch only sets the pressed state; nothing here clears it again.
                target.isPressed = true
            }
            19 -> {
                val target = target as com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ResCardType15CarouselItemView
                target.isPressed = true
            }
            20 -> {
                val target = target as ZV2ResCardType16
                ZV2ResCardType16.runPostedTask(target)
            }
            21 -> {
                val target = target as ZV2ResCardCarouselType3
                target.isPressed = true
            }
            22 -> {
                val target = target as TextBoxSnippet
                TextBoxSnippet.runPostedTask(target)
            }
            23 -> {
                val target = target as BaseVideoVM
                val builder = ZExoPlayerViewHelper.Builder()
                builder.container = target.container
                builder.uri = Uri.parse(target.videoData?.url)
                target.videoData?.snippetVideoConfig
                // build can return null, and only a non-null helper is attached to the view model.
                builder.build()?.let { target.setPlayerHelper(it) }
            }
            24 -> {
                // The work is done by the renderer's view model rather than the renderer itself.
                val target: VideoAllControlsType1VM = (target as VideoViewRenderer).viewModel
                target.runPostedTask()
            }
            25 -> {
                val target = target as com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerType1Snippet
                val viewPager = target.viewPager
                if (viewPager != null) {
                    val nextItem =
                        if (viewPager.currentItem == target.pagerAdapter.getItemCount() - 1) 0 else viewPager.currentItem + 1
                    if (nextItem == 0) {
                        // Jump back to the first page without animation
                        target.pageIndicator?.reset()
                        // The indicator is reset and the wrap flag is set before the jump, so they
                        // are already in place when the pager moves back to page 0. Other pages
                        // use the default smooth scroll.
                        target.isWrappingToStart = true
                        viewPager.setCurrentItem(nextItem, false)
                    } else {
                        viewPager.setCurrentItem(nextItem)
                    }
                }
            }
            26 -> {
                val target = target as LinearProgressBar
                LinearProgressBar.runPostedTask(target)
            }
            27 -> {
                val target = target as InstantAutoCompleteTextView
                InstantAutoCompleteTextView.runPostedTask(target)
            }
            28 -> {
                val target = target as MultiAutoCompleteTextView
                MultiAutoCompleteTextView.runPostedTask(target)
            }
            else -> {
                val target = target as HorizontalListOverlayViewHolder
                // The width is adjusted only when the overlay holds exactly one item.
                if (target.overlayData.items.size == 1) {
                    val remainingWidth: Int = target.overlayView.measuredWidth
                    val mItemContainer = target.itemContainer
                    val marginSpacing: Int =
                        mItemContainer.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) * 2

                    mItemContainer.getChildAt(0)?.layoutParams?.width =
                        ContextActivityUtils.getScreenWidth() - remainingWidth - marginSpacing
                    // Changing layoutParams width alone does not trigger a new layout, so
                    // requestLayout is needed for the new width to take effect.
                    mItemContainer.getChildAt(0)?.requestLayout()
                }
            }
        }
    }
}
