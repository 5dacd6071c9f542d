/*
 * Runs one deferred UI or state action, chosen by an integer kind, so one Runnable type can be
 * posted for many unrelated screens. The caller pairs each kind with a target of the type that
 * branch expects. run() casts the target and performs a short step on it, such as starting an
 * animation, finishing an activity, fixing padding after measurement, toggling visibility or
 * pushing state into LiveData. The class holds no state beyond its two constructor values.
 */
package com.library.zomato.ordering.searchv14.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.zomato.android.locationkit.ui.CustomMapView
import com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.tabbed.bottomnavigationbar.BottomNavigationBarIndicator
import com.zomato.android.zcommons.themeReveal.ThemeRevealAnimatorListener
import com.zomato.android.zcommons.themeReveal.ThemeSwitchActivity
import com.zomato.android.zcommons.webview.ui.ZPLWebFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zmediakit.photos.photos.view.PinchZoomHelper
import com.zomato.android.zmediakit.photos.photos.view.PinchZoomLayoutListener
import com.zomato.android.zmediakit.photos.photos.view.PinchZoomScaleListener
import com.zomato.android.zmediakit.utils.MediaViewUtils
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.maps.view.SlideOutAnimatorListener
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayRepo
import com.zomato.gamification.trivia.quiz.QuizViewModelImpl
import com.zomato.library.locations.address.v2.rv.AddressV6ItemVHv3
import com.zomato.library.locations.search.recyclerview.views.LocationItemView
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.mqtt.ZMqttClient
import com.zomato.mqtt.`ZMqttClient$disconnectRunnable$2$a`
import com.zomato.mqtt.init.MqttInitializer

/**
 * Precondition: target must match the type cast in the branch for kind, or the cast throws
 * ClassCastException. Any kind outside 0 to 28 falls to the MQTT branch.
 */
class TaskRunnable(private val target: Any?, private val kind: Int) : java.lang.Runnable {
    override fun run() {
        when (kind) {
            // Shows the tab strip; a null tabsView leaves it unchanged.
            0 -> {
                (target as AutoSuggestionTabsFragment).tabsView?.visibility = View.VISIBLE
            }
            1 -> {
                (target as CustomMapView).map.uiSettings.setAllGesturesEnabled(true)
            }
            // Asks the coordinator's parent, not the coordinator itself, for a fresh layout pass.
            2 -> {
                (target as CoordinatorLayout).parent.requestLayout()
            }
            3 -> {
                val activity = target as FullPageAnimationActivity
                // Skips finish() when the activity is already leaving, so it is not finished
                // twice.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.finish()
                }
            }
            4 -> {
                (target as ReferralScratchCardFragment).delayElapsed = true
            }
            5 -> {
                (target as AnimatorSet).start()
            }
            // Redraws the indicator at the index it already holds, passing false as the second
            // argument.
            6 -> {
                val indicator = target as BottomNavigationBarIndicator
                indicator.updateIndicator(indicator.currentIndex, false)
            }
            // The listener is attached before start() so it sees the whole animation. Without a
            // reveal view nothing happens.
            7 -> {
                val activity = target as ThemeSwitchActivity
                val revealView = activity.themeRevealView
                if (revealView != null) {
                    val listener = ThemeRevealAnimatorListener(activity)
                    revealView.revealAnimator?.addListener(listener)
                    revealView.revealAnimator?.start()
                }
            }
            8 -> {
                val dialog = target as AlertDialog
                // Dismisses only a dialog that is still showing.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            // Grants only audio capture to the pending WebView permission request; if none is
            // pending, nothing is granted.
            9 -> {
                (target as ZPLWebFragment).pendingPermissionRequest?.grant(arrayOf("android.webkit.resource.AUDIO_CAPTURE"))
            }
            10 -> {
                (target as ZStoryFragmentType1).progressAnimator?.start()
            }
            11 -> {
                val fragment = target as ZStoryFragmentType4
                fragment.progressAnimator?.start()
                // The binding must exist here, so this kind has to run while the fragment has its
                // view; otherwise !! throws.
                val binding = fragment.binding!!
                binding.storyProgressView.setZProgressChangeListener(ZStoryFragmentType4.StoryProgressChangeListener(fragment))
            }
            // Builds a scale detector from the helper's context. It installs a layout listener to
            // finish setup once the view is laid out, and a gesture handler only when there is a
            // zoom target.
            12 -> {
                val helper = target as PinchZoomHelper
                val scaleListener = PinchZoomScaleListener(helper)
                val detector = ScaleGestureDetector(helper.context, scaleListener)
                val view = helper.view
                if (view != null) {
                    view.viewTreeObserver.addOnGlobalLayoutListener(PinchZoomLayoutListener(view, helper, detector))
                }
                if (helper.zoomTarget != null) {
                    helper.gestureHandler = helper.GestureHandler()
                }
            }
            13 -> {
                val playerView = target as ZomatoVideoPlayerView
                // The overlay is hidden only when the view model asks for it and the overlay view
                // exists.
                if (playerView.viewModel.shouldHideOverlay()) {
                    val overlayView = playerView.overlayView
                    if (overlayView != null) {
                        MediaViewUtils.setVisibility(View.GONE, overlayView)
                    }
                }
            }
            14 -> {
                val fragment = target as BaseCartFragment
                // Uses the measured height, which is meaningful only after a measure pass. A
                // missing container gives 0 padding.
                fragment.updateBottomPadding(fragment.bottomContainer?.measuredHeight ?: 0)
            }
            15 -> {
                val fragment = target as GenericCartFragment
                val binding = fragment.binding
                val container = binding?.contentContainer
                if (container != null) {
                    // Bottom padding shifts by the change in footer height, not the total.
                    // Example: padding 40, old footer 100, new footer 160 gives 40 + 160 - 100 =
                    // 100. Storing the new height keeps the next run relative.
                    val previousHeight = fragment.footerHeight
                    fragment.footerHeight = binding.footerBinding?.root?.measuredHeight ?: 0
                    container.setPadding(container.paddingStart, container.paddingTop, container.paddingEnd,
                        container.paddingBottom + fragment.footerHeight - previousHeight)
                }
            }
            16 -> {
                (target as BaseMessageInputSnippet).hintView?.visibility = View.GONE
            }
            17 -> {
                (target as CrystalFragmentV3VMImpl).loadingLiveData.value = false
            }
            18 -> {
                // Slides the hint text and its background together by the same offset and duration
                // so they move as one. SlideOutAnimatorListener receives the animation events.
                // Skipped when the activity is gone, finishing or destroyed.
                val fragment = target as DiningMapsFragment
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val textAnimator = ObjectAnimator.ofFloat(fragment.hintTextView, View.TRANSLATION_X, 300f)
                    val backgroundAnimator = ObjectAnimator.ofFloat(fragment.hintBackgroundView, View.TRANSLATION_X, 300f)
                    val set = AnimatorSet()
                    set.duration = 500L
                    set.playTogether(textAnimator, backgroundAnimator)
                    set.addListener(SlideOutAnimatorListener(fragment))
                    set.start()
                }
            }
            19 -> {
                val fragment = target as ZPayDiningStatusFragment
                // The offset is read before the footer is shown, and the animation moves it up
                // from there. Example: at 0 with a spacing of 16 it ends at -16.
                val translationY = fragment.footerView?.translationY ?: 0f
                fragment.footerView?.visibility = View.VISIBLE
                fragment.footerView?.animate()
                    ?.translationY(translationY - ResourceUtils.getDimension(R.dimen.sushi_spacing_alone))
                    ?.setDuration(200L)
                    ?.setInterpolator(LinearInterpolator())
                    ?.start()
            }
            20 -> {
                val fragment = target as HCGamePlayFragment
                // addedFragment is null when the fragment is detached. The timer is stopped only
                // for an attached fragment whose activity is still alive.
                val addedFragment = if (fragment.isAdded) fragment else null
                val activity = addedFragment?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    fragment.viewModel?.repo?.setTimerRunning(false)
                }
            }
            21 -> {
                val repo = target as HCGamePlayRepo
                // postValue delivers later on the main thread. The UI gets the state that was
                // pending at this moment, before the repo moves to the next one.
                repo.getUiStateLiveData().postValue(repo.getPendingStateLiveData().value)
                repo.processNextState()
            }
            22 -> {
                val quizViewModel = target as QuizViewModelImpl
                // Logs the low-internet event, then flags progressData and pushes it back through
                // setData. With null progressData the flag is not set and setData receives null.
                val builder = EventTable.builder()
                builder.eventName = "trivia_low_internet_config_shown"
                builder.value1 = "lic_source_player_error"
                Jumbo.trackEvent(builder.build())
                quizViewModel.progressData?.shouldShowLowInternetConfig = true
                quizViewModel.setData(quizViewModel.progressData)
            }
            23 -> {
                val editText = (target as AddressV6ItemVHv3).formView.editAddress.editText
                // Focus comes first because the keyboard attaches to the focused view.
                editText.requestFocus()
                KeyboardHelper.showKeyboard(editText)
            }
            24 -> {
                LocationItemView.runPendingUpdate(target as LocationItemView)
            }
            25 -> {
                // Resets the frame to an off-screen start: one full width to the right, invisible
                // and transparent. Example: width 400 gives translationX 400.
                val view = target as FrameLayout
                view.translationX = view.width.toFloat()
                view.visibility = View.INVISIBLE
                view.alpha = 0f
            }
            26 -> {
                val fragment = target as LocationSearchFragment
                // Scroll state 0 is RecyclerView's idle state, so the idle handler runs only once
                // scrolling has stopped.
                if (fragment.binding.recyclerView.scrollState == 0) {
                    LocationSearchFragment.onScrollIdle(fragment)
                }
            }
            27 -> {
                KeyboardHelper.hideKeyboard((target as WriteReviewFragment).activity)
            }
            28 -> {
                (target as ScrollView?)?.fullScroll(View.FOCUS_DOWN)
            }
            else -> {
                // When connected, it reports DISCONNECT_REQUEST to the listener if one is set,
                // then disconnects and attaches a callback to the returned token. Otherwise the
                // not-connected path handles the client.
                val client = target as ZMqttClient
                if (client.isConnected()) {
                    MqttInitializer.eventListener?.onEvent("DISCONNECT_REQUEST")
                    client.androidClient.disconnect().actionCallback = `ZMqttClient$disconnectRunnable$2$a`(client)
                } else {
                    ZMqttClient.handleNotConnected(client)
                }
            }
        }
    }
}
