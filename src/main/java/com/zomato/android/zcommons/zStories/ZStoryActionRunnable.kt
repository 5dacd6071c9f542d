/*
 * Collects many small deferred UI actions in one Runnable: the integer kind picks a branch, which
 * casts target to the type that branch expects and then acts on it. Most branches start an
 * animation, switch visibility or pressed state, or run a post-layout update on the target.
 * Instances keep no state besides target and kind, so running one again repeats its action. A kind
 * whose branch expects a different type than the target's runtime type fails with
 * ClassCastException when run, and any kind outside 0 to 28, negative ones included, takes the
 * info rail branch.
 */
package com.zomato.android.zcommons.zStories

import android.animation.ValueAnimator
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.application.zomato.R
import com.application.zomato.login.AnimationUpdateDispatcher
import com.zomato.android.zmediakit.photos.photos.view.PhotoViewHolder
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.chatsdk.chatuikit.snippets.ZiaBaseChatBubbleView
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.gamification.handcricket.gameplay.HCMultiPlayRepo
import com.zomato.gamification.trivia.quiz.QuizAnimationHelper
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout
import com.zomato.ui.android.internal.listeners.DelayedViewListener
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.RecyclerViewAnimationsTracker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.PressableViewHolder
import com.zomato.ui.lib.atom.UnlockAnimatorListener
import com.zomato.ui.lib.atom.ZUnlockButton
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippetHolder
import com.zomato.ui.lib.organisms.snippets.floatingwidget.FloatingPillView
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.ZTagLayout6
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.ImageTextType32Helper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.SnippetContentHelper
import com.zomato.ui.lib.organisms.snippets.inforail.type13.ZInfoRailType13
import payments.zomato.paymentkit.common.NoCvvFlowHelper

/**
 * Runnable whose action is selected by [kind] and performed on [target].
 */
class ZStoryActionRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * Uses kind 12, whose branch calls the listener's callback when run.
     */
    constructor(listener: DelayedViewListener, view: View) : this(listener, 12)

    override fun run() {
        when (kind) {
            0 -> {
                val f = target as ZStoryFragmentType2
                // Does nothing if the animator has not been created.
                f.progressAnimator?.start()
            }
            1 -> {
                val f = target as ZStoryFragmentType3
                f.animator?.start()
            }
            2 -> {
                val v = target as PhotoViewHolder
                v.progressView.visibility = View.INVISIBLE
                // Swaps the loading indicator for the loaded content.
                v.contentView?.visibility = View.VISIBLE
            }
            3 -> {
                val f = target as BaseCartFragment

                // Places the helper in the fragment's child fragment manager, inside the
                // noCvvFlowContainer view.
                NoCvvFlowHelper.attach(
                    f,
                    f.childFragmentManager,
                    R.id.noCvvFlowContainer
                )
            }
            4 -> {
                val chatWindow = target as ChatWindow
                // Scrolls only while auto-scroll is enabled; a pending position takes priority
                // over the bottom.
                if (chatWindow.shouldAutoScroll) {
                    chatWindow.pendingScrollPosition?.let {
                        ContextActivityUtils.scrollToPosition(it.toInt(), chatWindow)
                    } ?: chatWindow.scrollToBottom(ScrollType.SMOOTH)
                }
            }
            5 -> {
                val z = target as ZiaBaseChatBubbleView
                ZiaBaseChatBubbleView.applyDeferredWidthInternal(z)
            }
            6 -> {
                val f = target as DiningSearchV14Fragment
                f.refreshView()
            }
            7 -> {
                val h = target as HCMultiPlayRepo
                // Set at once, like each pending update after it, so the newest state is observed last.
                h.gameStateLiveData.value = h.gameState.value
                h.processPendingUpdates()
            }
            8 -> {
                val quizHelper = target as QuizAnimationHelper
                quizHelper.createAnimator(true).start()
            }
            9 -> {
                val locationMapFragment = target as LocationMapFragment
                // The transition must begin before updateMapUi changes the container, so that it
                // records the starting state and fades the changes in over 300 ms.
                TransitionManager.beginDelayedTransition(
                    locationMapFragment.binding.container,
                    Fade(Fade.IN).apply { duration = 300 })
                locationMapFragment.updateMapUi(locationMapFragment.currentState)
                // Asks for a new layout pass so that the updated map UI is measured and placed.
                locationMapFragment.binding.container.requestLayout()
            }
            10 -> {
                val activity = target as LocationSearchActivity
                activity.takeIf {
                    // Skips all work on an activity that is finishing or destroyed, since it would
                    // act on a dead screen.
                    !it.isFinishing && !it.isDestroyed
                }?.let {
                    // A visible search overlay is first dismissed through the normal back
                    // handling.
                    if (activity.binding.searchOverlay.visibility == View.VISIBLE) {
                        it.onBackPressed()
                    }
                    // Schedules a follow-up runnable on the root view 500 ms later.
                    ViewUtils.getRoot(activity.binding)
                        .postDelayed(androidx.work.impl.background.greedy.a_2(activity, it, 8), 500L)
                }
            }
            11 -> {
                (target as ExpandablePageLayout).callbacks.notifyPageStateChanged()
            }
            12 -> {
                val listener = target as DelayedViewListener
                listener.callback?.onTriggered()
            }
            13 -> {
                val indicator = target as AnimatedDotDashPagerIndicator
                // Fallback radius used when the indicator has no usable height yet.
                val dimen = indicator.resources.getDimension(R.dimen.sushi_corner_radius_large)
                ContextActivityUtils.setRoundedBackground(
                    (indicator.height / 2).toFloat().takeIf { it > 0f } ?: dimen,
                    indicator.bgColor,
                    indicator
                )
            }
            14 -> {
                val tracker = target as RecyclerViewAnimationsTracker
                val recyclerView = tracker.recyclerView
                // Waits for running item animations to finish, otherwise notifies right away
                if (recyclerView.isAnimating) {
                    // ItemAnimator.isRunning(listener) registers the listener to be called when
                    // the running animations end.
                    recyclerView.itemAnimator?.isRunning(tracker.finishedListener)
                } else {
                    tracker.callback?.onFinished()
                }
            }
            15 -> {
                val d = target as StateListDrawable
                // An empty state set makes the drawable select the entry that needs no states,
                // clearing pressed or focused looks.
                d.setState(intArrayOf())
            }
            16 -> {
                val viewHolder = target as PressableViewHolder
                // Clears the pressed look set earlier on this holder's view.
                viewHolder.pressableView.isPressed = false
            }
            17 -> {
                val v = target as ZUnlockButton
                // Switches the button to its success look: the slide icon, shimmer and title are
                // hidden and the success text and icon are shown.
                v.binding.slideIcon.visibility = View.GONE
                v.binding.shimmerView.visibility = View.GONE
                v.binding.successText.visibility = View.VISIBLE
                v.binding.titleText.visibility = View.GONE
                v.binding.successIcon.visibility = View.VISIBLE
                // Shrinks the unlock container from its current width to 80 dp, over 500 ms with
                // ease-in and ease-out.
                ValueAnimator.ofInt(
                    v.binding.unlockContainer.width,
                    ContextActivityUtils.dpToPx(80, v.context)
                ).apply {
                    duration = 500L
                    interpolator = AccelerateDecelerateInterpolator()

                    // Each animation frame is handed to an AnimationUpdateDispatcher built with
                    // the button and 15.
                    addUpdateListener(
                        AnimationUpdateDispatcher(
                            v,
                            15
                        )
                    )
                    // The end of the animation is reported to an UnlockAnimatorListener for the
                    // same button.
                    addListener(
                        UnlockAnimatorListener(
                            v
                        )
                    )
                    start()
                }
            }
            18 -> {
                val b = target as BaseGalleryView
                BaseGalleryView.resumeAfterPageSelect(b)
            }
            19 -> {
                val d = target as DropdownSnippetHolder
                // Scrolls the dropdown's scroll view to its end; nothing happens if it is null.
                d.scrollView?.fullScroll(View.FOCUS_DOWN)
            }
            20 -> {
                val f = target as FloatingPillView
                FloatingPillView.updateAfterLayout(f)
            }
            21 -> {
                val interactiveSnippetType1 = target as InteractiveSnippetType1
                interactiveSnippetType1.animationHelper.startAnimation()
            }
            22 -> {
                val z5 = target as ZTagLayout5
                ZTagLayout5.refreshTags(z5)
            }
            23 -> {
                val z6 = target as ZTagLayout6
                z6.refreshTags()
            }
            24 -> {
                val c = target as CarouselGalleryView
                CarouselGalleryView.updateAfterLayout(c)
            }
            25 -> {
                val z19 = target as ZV2ImageTextSnippetType19
                ZV2ImageTextSnippetType19.updateAfterLayout(z19)
            }
            26 -> {
                val b = target as ImageTextType32Helper
                ImageTextType32Helper.updateAfterLayout(b)
            }
            27 -> {
                val z44 = target as ZV2ImageTextSnippetType44
                ZV2ImageTextSnippetType44.updateAfterLayout(z44)
            }
            28 -> {
                val s = target as SnippetContentHelper
                // Sets the pressed state, which kind 16 clears on a pressable holder.
                s.contentView.isPressed = true
            }
            else -> {
                // Reached for every kind not listed above, including negative ones.
                val z = target as ZInfoRailType13
                ZInfoRailType13.updateAfterLayout(z)
            }
        }
    }
}
