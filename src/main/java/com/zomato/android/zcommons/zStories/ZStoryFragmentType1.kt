/*
 * A story page that runs a ValueAnimator from 0 to PROGRESS_MAX, linearly over the duration
 * argument, and writes each value into its progress bar. The animator is built in onViewCreated
 * and paused in onPause. On resume it is resumed if paused; otherwise, unless stopped, a
 * TaskRunnable is posted. The animator is torn down with the view. isProgressRunning follows the
 * animator's start and end, and a true isProgressStopped keeps onResume from posting that
 * runnable.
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
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.view.TaskRunnable
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener

/**
 * A story page whose progress bar fills over the story's duration; a stopped story stays where it
 * was stopped.
 */
class ZStoryFragmentType1 : Fragment() {

    /**
     * Null before the view exists and after the view is destroyed.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * Cleared on every start. While it is true, an unstarted animator is left alone on resume.
     */
    var isProgressStopped = false
    var isProgressRunning = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zstory_type1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressBar: ProgressBar = view.requireViewById(R.id.zstory_type1_progress)
        progressBar.max = PROGRESS_MAX
        // A tap stops the story where it is.
        view.setOnClickListener(DispatchingClickListener(this, 4))
        progressAnimator = ValueAnimator.ofInt(0, PROGRESS_MAX).apply {
            // With the default 5000 ms the bar gains 1000 units, about 200 a second.
            duration = arguments?.getLong(ARG_DURATION_MS, DEFAULT_DURATION_MS) ?: DEFAULT_DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener { progressBar.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    isProgressRunning = true
                    isProgressStopped = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    isProgressRunning = false
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        val animator = progressAnimator ?: return
        // After onPause the animator is paused, so it carries on from its place rather than from
        // 0.
        if (animator.isPaused) {
            animator.resume()
        } else if (!isProgressStopped && !animator.isStarted) {
            // Posted rather than run inside onResume; with no view, nothing is posted.
            view?.post(TaskRunnable(this, 10))
        }
    }

    override fun onPause() {
        progressAnimator?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Update listeners go first, so the cancel cannot write into the old progress bar.
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_DURATION_MS = "duration_ms"
        private const val DEFAULT_DURATION_MS = 5000L
        private const val PROGRESS_MAX = 1000
    }
}
