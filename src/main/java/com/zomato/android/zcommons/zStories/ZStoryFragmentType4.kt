package com.zomato.android.zcommons.zStories

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.view.TaskRunnable
import com.zomato.android.zcommons.databinding.FragmentZstoryType4Binding
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.zimageloader.ZImageLoader

/**
 * An image story page. Its progress starts once the image has loaded, pauses with the page, and
 * the story closes when the bar is full.
 */
class ZStoryFragmentType4 : Fragment() {

    var binding: FragmentZstoryType4Binding? = null
    var progressAnimator: ValueAnimator? = null
    var isPaused = false
    var isImageLoaded = false

    val storyData: ZStoryType4Data?
        get() = arguments?.getSerializable(ZStoryFragmentType2.ARG_STORY) as? ZStoryType4Data

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentZstoryType4Binding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress starts once the image is in (ZStoryImageLoadListener).
        ZImageLoader.loadImage(view.requireViewById<ImageView>(R.id.zstory_type4_image), null, storyData?.image?.url, 0, 0, 0, ZStoryImageLoadListener(this), false)
    }

    /**
     * Builds the progress animator over [durationMillis] (a default when null) and starts it once
     * the view has been laid out.
     */
    fun startProgress(durationMillis: Long?) {
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis ?: DEFAULT_DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener { binding?.storyProgressView?.progress = it.animatedValue as Float }
        }
        binding?.root?.post {
            // The view may be destroyed before the post runs; kind 11 needs the binding.
            if (binding != null) {
                TaskRunnable(this, 11).run()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        progressAnimator?.takeIf { it.isPaused }?.resume()
        // An image that came in while the page was paused starts the progress now.
        if (isImageLoaded && progressAnimator == null) startProgress(storyData?.duration?.times(1000))
    }

    override fun onPause() {
        isPaused = true
        progressAnimator?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        binding?.storyProgressView?.setZProgressChangeListener(null)
        binding = null
        super.onDestroyView()
    }

    /**
     * Closes the story screen when the progress bar fills up.
     */
    class StoryProgressChangeListener(private val fragment: ZStoryFragmentType4) : ZStoryProgressView.ZProgressChangeListener {
        override fun onProgressChanged(progress: Float) {
            if (progress < 1f || !fragment.isAdded) return
            val activity = fragment.activity ?: return
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object {
        private const val DEFAULT_DURATION_MS = 5000L
    }
}
