/*
 * Shows a cook's image from data passed in the fragment's arguments, with mute and volume icons
 * that swap on tap. It also holds a video view that is added only when first read, and a fade-in
 * animator that is prepared when the view is created and torn down with it. The data is read in
 * onCreate, before the view uses it.
 */
package com.library.zomato.ordering.newRestaurant.view.fragments

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.media3.ui.PlayerView
import com.application.zomato.R
import com.library.zomato.ordering.data.EverydayCookData
import com.zomato.zimageloader.ZImageLoader

/**
 * Shows a kitchen's media on the restaurant page, with a sound toggle.
 */
class MediaShowCaseFragment : Fragment() {

    /**
     * Reading this before onViewCreated throws, as with the two icons below.
     */
    lateinit var everydayCookImage: ImageView
        private set

    /**
     * Cleared in onDestroyView so that the next view gets its own player view.
     */
    private var cookVideo: PlayerView? = null

    /**
     * The cook's video, made and put under the icons when the page's view first shows it.
     */
    val everydayCookVideo: PlayerView
        get() = cookVideo ?: PlayerView(requireContext()).also {
            (requireView() as ViewGroup).addView(it, 1)
            // The view is cached so that later reads return the same one. Inserting at index 1
            // draws it after the root's first child and before the rest. Reading the property
            // before the view exists, or after it is destroyed, throws through requireView.
            cookVideo = it
        }

    lateinit var muteIcon: View
        private set

    lateinit var volumeIcon: View
        private set

    var everydayCookData: EverydayCookData? = null
        private set

    /**
     * The flag is held by the fragment, so it outlives a recreated view and is shown again by
     * updateSoundIcons.
     */
    var isMuted: Boolean = true
        private set

    /**
     * Fades the media in; started once the page is ready to show it.
     */
    var showcaseAnimator: ObjectAnimator? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments, or a value of another type, leave the data null.
        everydayCookData = arguments?.getSerializable(ARG_DATA) as? EverydayCookData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_media_showcase, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        everydayCookImage = ViewCompat.requireViewById(view, R.id.everyday_cook_image)
        muteIcon = ViewCompat.requireViewById(view, R.id.mute_icon)
        volumeIcon = ViewCompat.requireViewById(view, R.id.volume_icon)
        // With no data, the URL passed to the loader is null.
        ZImageLoader.loadImage(everydayCookImage, null, everydayCookData?.image?.url, 0, 0, 0, null, false)
        // Fades the whole fragment view from alpha 0 to 1 over 300 ms. The animator is only
        // created here, not started.
        showcaseAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(SHOWCASE_DURATION_MS)
        // Tapping the mute icon unmutes and tapping the volume icon mutes. Each tap refreshes
        // which icon is shown.
        muteIcon.setOnClickListener { setMuted(false) }
        volumeIcon.setOnClickListener { setMuted(true) }
        updateSoundIcons()
    }

    override fun onDestroyView() {
        // Cancelling before the view goes away keeps the animator from changing a destroyed view.
        showcaseAnimator?.cancel()
        showcaseAnimator = null
        cookVideo = null
        super.onDestroyView()
    }

    private fun setMuted(muted: Boolean) {
        isMuted = muted
        updateSoundIcons()
    }

    private fun updateSoundIcons() {
        // Null data, or a null flag, counts as sound not disabled.
        val soundDisabled = everydayCookData?.isSoundDisabled == true
        // When sound is disabled, both icons are hidden. Otherwise exactly one is shown: for
        // example, when muted and not disabled, the mute icon is visible and the volume icon is
        // gone.
        muteIcon.visibility = if (!soundDisabled && isMuted) View.VISIBLE else View.GONE
        volumeIcon.visibility = if (!soundDisabled && !isMuted) View.VISIBLE else View.GONE
    }

    companion object {
        private const val ARG_DATA = "everyday_cook_data"
        private const val SHOWCASE_DURATION_MS = 300L

        @JvmStatic
        fun newInstance(data: EverydayCookData?): MediaShowCaseFragment = MediaShowCaseFragment().apply {
            // Null data may be stored here, and onCreate then reads it back as null.
            arguments = Bundle().apply { putSerializable(ARG_DATA, data) }
        }
    }
}
