/*
 * A story page with an image and a progress bar that a linear ValueAnimator fills from 0 to
 * PROGRESS_MAX over the story's duration. The story comes from the ARG_STORY argument. The
 * animator starts on the first resume, pauses and resumes with the fragment, and is torn down with
 * the view. isProgressRunning and isProgressComplete are set from the animator's start and end,
 * and taps go through a DispatchingClickListener built with this fragment.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import com.zomato.android.zcommons.zStories.data.ZStoryData
import com.zomato.zimageloader.ZImageLoader

/**
 * A story page whose bar fills over the story's duration; a tap stops it, and once full a tap
 * finishes the story.
 */
class ZStoryFragmentType2 : Fragment() {

    var progressAnimator: ValueAnimator? = null
    /**
     * While it is true, onResume does not start an animator that hasn't started.
     */
    var isProgressStopped = false
    var isProgressRunning = false
    /**
     * True only when the animator ended with the bar full.
     */
    var isProgressComplete = false

    /**
     * Re-read from the arguments on each access; null when missing or not a ZStoryData.
     */
    val currentStory: ZStoryData?
        get() = arguments?.getSerializable(ARG_STORY) as? ZStoryData

    /**
     * Null when the parent fragment doesn't implement ZStoryInteraction.
     */
    val storyInteraction: ZStoryInteraction?
        get() = parentFragment as? ZStoryInteraction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zstory_type2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressBar: ProgressBar = view.requireViewById(R.id.zstory_type2_progress)
        progressBar.max = PROGRESS_MAX
        ZImageLoader.loadImage(view.requireViewById<ImageView>(R.id.zstory_type2_image), null, currentStory?.image?.url, 0, 0, 0, null, false)
        view.setOnClickListener(DispatchingClickListener(this, 5))
        progressAnimator = ValueAnimator.ofInt(0, PROGRESS_MAX).apply {
            // The story's duration is taken as seconds, so 7 gives 7000 ms. A missing story or
            // duration gives 5000 ms.
            duration = currentStory?.duration?.times(1000) ?: DEFAULT_DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener { progressBar.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    isProgressRunning = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isProgressRunning = false
                    // A cancelled bar stops short of full.
                    isProgressComplete = progressBar.progress >= PROGRESS_MAX
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        val animator = progressAnimator ?: return
        // A paused animator carries on where it stopped. An unstarted one starts from 0 unless the
        // progress is stopped.
        if (animator.isPaused) animator.resume() else if (!isProgressStopped && !animator.isStarted) animator.start()
    }

    override fun onPause() {
        progressAnimator?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // All listeners are removed before the cancel, so teardown neither writes to the bar nor
        // changes the flags.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_STORY = "story"
        private const val DEFAULT_DURATION_MS = 5000L
        private const val PROGRESS_MAX = 1000
    }
}
