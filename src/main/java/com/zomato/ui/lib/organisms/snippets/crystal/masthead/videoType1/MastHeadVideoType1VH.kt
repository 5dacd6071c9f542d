/*
 * Shows a full-width masthead with a looping background video, a thumbnail placeholder, a sound
 * toggle, a main or toggle button and a top-right button, all sized from the screen width and the
 * data's aspect ratio. setData binds the text, images, buttons and gradients and sizes the
 * thumbnail, but playback is started separately by onAttachToWindow or an ON_RESUME event, which
 * either resumes an existing player through playVideo or builds one through setVideoItem.
 * onDetachFromWindow and ON_STOP report watched seconds, then release the player and clear
 * videoVM, so the next attach or resume rebuilds it. The sound flag lives in
 * currentData.videoData.isSoundEnabled and is reapplied to the player and the icon whenever
 * playback resumes.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.application.zomato.R
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewHelper
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.atomiclib.uitracking.ButtonData2
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPixel
import com.zomato.ui.atomiclib.utils.resolveButtonColor
import com.zomato.ui.atomiclib.utils.resolveColorOrNull
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.safeClick
import com.zomato.ui.atomiclib.utils.screenWidth
import com.zomato.ui.atomiclib.utils.setButtonTextAndIcon
import com.zomato.ui.atomiclib.utils.setIconStroke
import com.zomato.ui.atomiclib.utils.setImage
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setPadding
import com.zomato.ui.atomiclib.utils.setThumbnailImage
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH
import com.zomato.ui.lib.organisms.snippets.helper.ButtonHelper
import com.zomato.ui.lib.organisms.snippets.helper.VideoSnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.utils.applyGradient

class MastHeadVideoType1VH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: VideoInteraction? = null
) : MastHeadBaseVH<MastHeadVideoSnippetDataType1>(context, attrs, defStyleAttr, interaction),
    VideoSnippetHelper,
    LifecycleStateListenerView {

    /**
     * Hosts the player; its visibility, together with videoVM and its exoPlayer, gates playVideo
     * and pauseVideo.
     */
    private val playerContainer: MediaSnippetType1VideoView =
        findViewById(R.id.player_container)

    private val videoContainer: FrameLayout = findViewById(R.id.video_container)

    /**
     * Stays visible until the player reports readiness, at which point the anonymous view model
     * built in setVideoItem hides it.
     */
    internal val customThumbnailView: ZRoundedImageView =
        findViewById(R.id.custom_thumbnail)

    private val soundIconView: StaticIconView = findViewById(R.id.sound_icon)
    private val topRightButton: ZButton = findViewById(R.id.top_right_button)
    /**
     * Icon code for audio that is turned on; setSoundState picks it when the clip has audio and
     * sound is enabled.
     */
    private val AUDIO_ENABLED_ICON = "EA61"
    /**
     * Icon code for a clip that has audio but is currently muted.
     */
    private val AUDIO_NOT_ENABLED_ICON = "EA60"
    /**
     * Icon code used whenever the video config says the clip has no audio (hasAudio other than 1),
     * whatever the sound flag is.
     */
    private val AUDIO_DISABLED_ICON = "EA5F"
    private val colorTransparent =
        context.getColorFromToken(ColorToken.COLOR_BASE_TRANSPARENT)

    /**
     * Runs after the view fields above are assigned, so the listeners and stroke setup can use
     * them.
     */
    init {
        setupClickListeners()
        soundIconView?.let {
            // The stroke colour falls back to 0, a fully transparent ARGB value, if the colour
            // data cannot be resolved.
            val color = context.resolveColorOrNull(
                ColorData(
                    "black",
                    "500",
                    alpha = 0.4
                )
            ) ?: 0
            it.setIconStroke(
                color,
                context.resolveColorOrNull(
                    ColorData(
                        alpha = 0.9,
                        colorData = BucketData(colorToken = ColorToken.COLOR_BORDER_INTENSE)
                    )
                ),
                resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
            )
        }
        button?.compoundDrawablePadding = getDimenPixel(R.dimen.sushi_spacing_mini, context)
    }

    override val defaultTopImageAspectRatio: Float
        get() = 4.16F

    override val layoutId: Int
        get() = R.layout.layout_masthead_video_type_1

    override var currentData: MastHeadVideoSnippetDataType1? = null

    /**
     * Stores the flag in currentData first, then mutes the player with the inverse of the flag and
     * picks the icon. Without a snippetVideoConfig, the player is unmuted and the icon is hidden.
     * With a config, the icon follows hasAudio and enabled: hasAudio 0 gives the disabled icon;
     * hasAudio 1 with enabled false gives the not-enabled icon.
     */
    private fun setSoundState(enabled: Boolean) {
        AtomicLibProviderHolder.atomicLibProvider?.trackEvent("masthead_set_sound_state", enabled.toString())
        currentData?.videoData?.isSoundEnabled = enabled
        val networkVideoData =
            (currentData?.videoData?.media?.mediaData) as? NetworkVideoData
        val videoConfig = networkVideoData?.snippetVideoConfig
        videoConfig?.let {
            soundIconView.visibility = VISIBLE
            soundIconView.setMargins(marginTop = currentData?.topIconsMargin)
            playerContainer.videoVM?.setMuted(!enabled)
            if (it.hasAudio != 1) {
                StaticViewHelper.setIcon(
                    soundIconView, ZIconData.create(
                        IconData(code = AUDIO_DISABLED_ICON),
                        colorRes = R.color.sushi_white,
                        size = resources.getDimensionPixelOffset(R.dimen.sushi_textsize_700)
                    )
                )

            } else if (enabled) {
                StaticViewHelper.setIcon(
                    soundIconView, ZIconData.create(
                        IconData(code = AUDIO_ENABLED_ICON),
                        colorRes = R.color.sushi_white,
                        size = resources.getDimensionPixelOffset(R.dimen.sushi_textsize_700)
                    )
                )
            } else {
                StaticViewHelper.setIcon(
                    soundIconView, ZIconData.create(
                        IconData(code = AUDIO_NOT_ENABLED_ICON),
                        colorRes = R.color.sushi_white,
                        size = resources.getDimensionPixelOffset(R.dimen.sushi_textsize_700)
                    )
                )
            }
        } ?: run {
            playerContainer.videoVM?.setMuted(false)
            soundIconView.visibility = GONE
        }
    }

    /**
     * Only sizes and fills the thumbnail; it never starts playback. For any media type other than
     * "video", it hides the player and leaves the thumbnail as it was.
     */
    private fun setVideoVisibility(snippetData: MastHeadVideoSnippetDataType1) {
        if ("video" != currentData?.videoData?.media?.type) {
            playerContainer.visibility = GONE
            return
        }
        // With no aspect ratio in the data, a 1080 px wide screen gets a thumbnail of 1080 /
        // 0.781, about 1382 px tall.
        val aspectRatio = currentData?.aspectRatio ?: 0.781f
        customThumbnailView.layoutParams.width = screenWidth()
        customThumbnailView.layoutParams.height =
            (screenWidth() / aspectRatio).toInt()

        // A missing thumbnail url passes null image data to setThumbnailImage.
        customThumbnailView.setThumbnailImage(
            imageData = (snippetData.videoData?.media?.mediaData as? NetworkVideoData)?.thumbnail?.url?.let {
                ImageData(url = it)
            }
        )
    }


    /**
     * Acts only when the player is visible, playing and backed by an exoPlayer, so calling it on a
     * torn-down or hidden player is a no-op.
     */
    fun pauseVideo() {
        if (playerContainer.visibility == VISIBLE && playerContainer.isPlaying() && playerContainer.videoVM?.exoPlayer != null) {
            AtomicLibProviderHolder.atomicLibProvider?.trackEvent("masthead_video_explicitPause")
            playerContainer.videoVM?.pause()
        }
    }


    /**
     * Returns true only if it actually issued play. It returns false when the player is hidden,
     * already playing or has no exoPlayer, for example after onDetachFromWindow nulled videoVM.
     * Callers use false to fall back to setVideoItem.
     */
    fun playVideo(): Boolean {
        if (playerContainer.visibility == VISIBLE && !playerContainer.isPlaying() && playerContainer.videoVM?.exoPlayer != null) {
            AtomicLibProviderHolder.atomicLibProvider?.trackEvent("masthead_video_explicitPlay")
            playerContainer.videoVM?.play()
            return true
        }
        return false
    }

    /**
     * Builds and starts a new player for currentData's network video. It returns at once if
     * something is already playing, so repeated attach or resume calls do not rebuild a running
     * player.
     */
    fun setVideoItem() {
        AtomicLibProviderHolder.atomicLibProvider?.trackEvent("setVideoItem")
        if (playerContainer.isPlaying()) {
            return
        }

        val networkVideoData =
            (currentData?.videoData?.media?.mediaData) as? NetworkVideoData

        if (networkVideoData != null) {
            val aspectRatio = currentData?.aspectRatio ?: 0.781f
            // showMute is cleared on the source data before it is copied into the item, and the
            // player's own mute, transport and bottom controls are hidden because the masthead's
            // sound icon replaces them.
            networkVideoData.snippetVideoConfig?.showMute = 0
            playerContainer.visibility = VISIBLE
            playerContainer.pausePlayRewindForward.visibility = GONE
            playerContainer.leftBottomControlsContainer.visibility = GONE
            playerContainer.muteButton.visibility = View.GONE
            val item = MediaSnippetType1VideoData()
            item.setFrom(networkVideoData)
            item.aspectRatio = aspectRatio
            // The copy gets the same aspect ratio as the views, and caching is turned on for it
            // only.
            item.snippetVideoConfig?.shouldCache = true

            // The player view, its container and the outer video container all get the same
            // screen-width-based size as the thumbnail, so the first frame lines up with the
            // placeholder.
            val playerViewParams = playerContainer.playerView.layoutParams

            playerViewParams.width = screenWidth()
            playerViewParams.height = (screenWidth() / aspectRatio).toInt()


            val containerParams = playerContainer.layoutParams
            containerParams.width = screenWidth()
            containerParams.height = (screenWidth() / aspectRatio).toInt()

            val videoContainerParams = videoContainer.layoutParams
            videoContainerParams.width = screenWidth()
            videoContainerParams.height = (screenWidth() / aspectRatio).toInt()

            playerContainer.setPadding(0, 0, 0, 0)
            playerContainer.radius = 0f

            val videoEventListener = VideoEventListener(this)

            // The anonymous subclass keeps the base state handling and adds only the thumbnail
            // hand-off. End-of-video events go to VideoEventListener.
            val videoListener = object : MediaSnippetType1VideoVM(playerContainer, item, videoEventListener) {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    // Player is ready: the video frame replaces the thumbnail
                    if (playbackState == 3) {
                        customThumbnailView.visibility = GONE
                    }
                }
            }

            // The wiring order is item, player view, resize mode, view model interaction, then
            // data. Sound state and playback are applied last, once this wiring is in place.
            videoListener.setItem(item)
            videoListener.attachPlayerView((playerContainer.playerView))
            // Zoom resize mode
            playerContainer.playerView.resizeMode = 4
            playerContainer.setupVideoVMInteraction(videoListener)
            playerContainer.data = item

            val soundEnabled = (currentData?.videoData?.isSoundEnabled ?: false)
            setSoundState(soundEnabled)
            playVideo()
        } else {
            // Without network video data, any previous player is hidden, paused and released.
            playerContainer.visibility = GONE
            pauseVideo()
            playerContainer.videoVM?.release()
        }
    }

    /**
     * Reads the toggle state from the base class's currentToggleStateData and
     * currentToggleStateDataWithIcon, not from a parameter. The text colour falls back to black
     * and the prefix icon colour to red 500 when the state gives none. Spacing is recomputed
     * afterwards because the button content has changed.
     */
    fun updateToggleButton() {
        button.setButtonData(currentToggleStateData)
        val toggleState = currentToggleStateDataWithIcon
        button.setButtonTextAndIcon(
            toggleState?.text,
            button.context.resolveButtonColor(toggleState?.color)
                ?: context.getColorFromToken(ColorToken.COLOR_BASE_BLACK),
            null,
            toggleState?.prefixIcon?.code,
            getDimenPixel(R.dimen.sushi_textsize_200, button.context).toFloat(),
            iconColors = intArrayOf(
                context.resolveColorOrNull(toggleState?.prefixIcon?.color)
                    ?: context.getColorFromToken(
                        ColorToken.COLOR_BASE_RED_500
                    )
            )
        )
        setupViewSpacingsAndHeight()
    }

    /**
     * currentData is set before super.setData so that anything the base reads through currentData
     * sees the new item.
     */
    override fun setData(data: MastHeadVideoSnippetDataType1?) {
        currentData = data
        super.setData(data)
        // The height constant is computed even for null data. It uses the same 0.781 fallback, so
        // 1080 px gives about 1382.
        val aspectRatioConstant = screenWidth() / (currentData?.aspectRatio
            ?: 0.781f)
        setViewConstant(aspectRatioConstant)
        if (data == null) return
        data.titleData?.let {
            StaticViewHelper.setText(
                view = title, textData = ZTextData.create(24, it)
            )
        } ?: title.apply {
            visibility = INVISIBLE
        }
        data.subtitleData?.let {
            StaticViewHelper.setText(
                view = subtitle1, textData = ZTextData.create(22, it)
            )
        } ?: subtitle1.apply {
            visibility = INVISIBLE
        }
        data.topImageData?.let {
            topImage?.setImage(it, null)
        } ?: topImage?.apply {
            visibility = INVISIBLE
        }

        // buttonData takes precedence. toggleButtonData is used only when there is no buttonData,
        // and the button is hidden only when both are absent.
        data.buttonData?.let {
            button.setButtonData(it)
        } ?: data.toggleButtonData?.let {
            updateToggleButton()
        } ?: button?.apply {
            visibility = INVISIBLE
        }

        (data.buttonData ?: data.toggleButtonData)?.let {
        } ?: button.apply {
            visibility = INVISIBLE
        }

        // The end padding is size_6 when a suffix icon is present and size_8 otherwise.
        topRightButton.setButtonData(data.topRightButton)
        if (currentData?.topRightButton?.suffixIcon != null) {
            topRightButton.setPadding(paddingEnd = R.dimen.size_6)
        } else {
            topRightButton.setPadding(paddingEnd = R.dimen.size_8)
        }
        topRightButton.setMargins(marginTop = currentData?.topIconsMargin)

        topRightButton.setCornerRadius(resources.getDimensionPixelOffset(R.dimen.size_32))
        topRightButton.setStrokeColor(context.resolveColorOrNull(
            ColorData(
                alpha = 0.9,
                colorData = BucketData(colorToken = ColorToken.COLOR_BORDER_INTENSE)
            )
        )?.let { ColorStateList.valueOf(it) })
        topRightButton.setStrokeWidth(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico))

        bgImage?.setImage(data.bgImageData, null)
        lottieView?.setAnimationData(data.bgImageData?.animationData)

        setupCenterAsset(data.centerImageCarouselData, data.centerImageData)

        setupViewSpacingsAndHeight()
        setupTopAndBottomGradient(topGradientColors, bottomGradientColors)
        // Runs last, after spacing and gradients, and only prepares the thumbnail; the video
        // itself starts on attach or resume.
        setVideoVisibility(data)

    }

    /**
     * The gradient data in currentData overrides the passed colour lists, which serve only as
     * defaults. Both views use the top gradient's corner radius and the BOTTOM_TOP orientation.
     */
    fun setupTopAndBottomGradient(
        topColors: List<ColorData>? = null,
        bottomColors: List<ColorData>? = null
    ) {
        val radius = currentData?.topGradientData?.cornerRadius ?: 0f
        // GradientDrawable expects eight values, an x and y radius for each of the four corners,
        // so one radius is repeated eight times.
        val cornerRadii = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius
        )

        val topGradientData =
            currentData?.topGradientData ?: GradientColorData(colors = topColors)
        topGradientView?.apply {
            visibility = VISIBLE
            applyGradient(
                topGradientData,
                cornerRadii,
                GradientDrawable.Orientation.BOTTOM_TOP,
                resources.getColor(R.color.color_transparent),
                0
            )
        }

        val bottomGradientData =
            currentData?.bottomGradientData ?: GradientColorData(colors = bottomColors)
        bottomGradientView?.apply {
            visibility = VISIBLE
            applyGradient(
                bottomGradientData,
                cornerRadii,
                GradientDrawable.Orientation.BOTTOM_TOP,
                resources.getColor(R.color.color_transparent),
                0
            )
        }
    }

    /**
     * Extends the base listeners with the sound icon, the toggle handling and the top-right
     * button.
     */
    override fun setupClickListeners() {
        super.setupClickListeners()
        soundIconView?.setOnClickListener {
            val networkVideoData =
                (currentData?.videoData?.media?.mediaData) as? NetworkVideoData
            val videoConfig = networkVideoData?.snippetVideoConfig
            // Taps do nothing unless the config reports hasAudio == 1. When it does, the stored
            // flag is flipped, applied and then reported to the interaction.
            videoConfig?.hasAudio?.let {
                if (it == 1) {
                    currentData?.videoData?.let { videoData ->
                        val soundEnabled = !videoData.isSoundEnabled
                        setSoundState(soundEnabled)
                        interaction?.handleSoundStateChanged(soundEnabled, currentData)
                    }
                }
            }
        }

        // Only toggleButtonData is handled here, and only after the debounce. The tracking call is
        // made even when there is no toggle data, but haptic feedback and the action need it.
        button?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackToggle(
                    currentData?.toggleButtonData
                )
                currentData?.toggleButtonData?.let {
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    when {
                        "collection" == it.toggleType || "bookmark" == it.toggleType -> {
                            val baseInteraction =
                                this@MastHeadVideoType1VH.baseInteraction as? ToggleInteraction
                            val refId = it.uniqueId
                            ButtonHelper.handleToggleButtonClick(it, baseInteraction, refId)
                        }

                        "notify_me" == it.toggleType -> {
                            interaction?.handleMastHeadClickAction(
                                currentData?.toggleButtonData?.clickAction
                            )
                            // notify_me flips selection locally right after sending the click
                            // action. A null isSelected becomes true.
                            val togData = currentData?.toggleButtonData
                            togData?.isSelected = togData?.isSelected?.not() ?: true
                            updateToggleButton()
                        }

                        else -> {}
                    }
                }
            }
        })

        topRightButton.safeClick({ currentData?.topRightButton }) {
            interaction?.handleMastHeadClickAction(currentData?.topRightButton?.clickAction)
        }
    }

    /**
     * Payloads whose id does not match the current toggle's id are ignored.
     */
    fun toggleButtonState(togglePayload: TogglePayload) {
        if (togglePayload.id == currentData?.toggleButtonData?.id) {
            currentData?.toggleButtonData?.isSelected = togglePayload.selected
            updateToggleButton()
        }
    }


    /**
     * Resumes the existing player if possible; otherwise builds one. When resume succeeds, the
     * sound state is reapplied, because the stored flag may have changed while the view was
     * detached.
     */
    override fun onAttachToWindow() {
        AtomicLibProviderHolder.atomicLibProvider?.trackEvent("onAttachToWindow")
        if (!playVideo()) {
            setVideoItem()
        } else {
            val soundEnabled = (currentData?.videoData?.isSoundEnabled ?: false)
            setSoundState(soundEnabled)
        }
    }

    override fun onDetachFromWindow() {
        AtomicLibProviderHolder.atomicLibProvider?.trackEvent("onDetachFromWindow")
        // Reports whole seconds watched since the tracked position. For example, a position of
        // 12500 ms with a trackedPosition of 2000 ms gives 10500 ms, then 10 s after integer
        // division. Without an exoPlayer, 0 is reported.
        val currentDuration =
            playerContainer.videoVM?.exoPlayer?.let {
                it.currentPosition - (playerContainer.videoVM?.trackedPosition ?: 0L)
            } ?: 0L
        interaction?.handleVideoDurationTracking(
            currentData,
            currentDuration.toInt() / 1000
        )
        pauseVideo()
        // Clearing videoVM makes the next playVideo return false, so the next attach or resume
        // rebuilds the player through setVideoItem.
        playerContainer.videoVM?.release()
        playerContainer.videoVM = null
    }

    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        AtomicLibProviderHolder.atomicLibProvider?.trackEvent("onLifecycleEventChanged", lifeCycleEvent.name)
        // ON_RESUME mirrors onAttachToWindow, ON_PAUSE only pauses and keeps the player, and
        // ON_STOP tears the player down fully through onDetachFromWindow.
        when (lifeCycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                if (!playVideo()) {
                    setVideoItem()
                } else {
                    val soundEnabled = (currentData?.videoData?.isSoundEnabled ?: false)
                    setSoundState(soundEnabled)
                }
            }

            Lifecycle.Event.ON_PAUSE -> pauseVideo()
            Lifecycle.Event.ON_STOP -> {
                onDetachFromWindow()
            }

            // onDetachFromWindow has already released and cleared videoVM, so the extra release
            // here meets a null videoVM.
            Lifecycle.Event.ON_DESTROY -> {
                onDetachFromWindow()
                playerContainer.videoVM?.release()
                playerContainer.videoVM = null
            }

            else -> {}
        }
    }


    /**
     * Names the LifecycleStateListenerView implementation explicitly instead of the base class's.
     */
    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        super<LifecycleStateListenerView>.onLifecycleStateChanged(state)
    }

    /**
     * Bridges player events back to the view holder; only the end of the video is handled.
     */
    class VideoEventListener(private val vh: MastHeadVideoType1VH) :
        MediaSnippetType1VideoVM.Listener {
        override fun onRenderedFirstFrame() {
        }

        /**
         * Asks for playback again when the video ends. playVideo still applies its visibility,
         * playing and exoPlayer checks.
         */
        override fun handleVideoEnded() {
            vh.playVideo()
        }

        override fun handleExplicitPlay() {
        }

    }

    companion object {

        /**
         * Default colours, used only when currentData has no gradient data of its own.
         */
        private val topGradientColors = listOf(
            ColorData(color = "black", shade = "050", alpha = 1.0),
            ColorData(color = "black", shade = "050", alpha = 0.8)
        )

        private val bottomGradientColors = listOf(
            ColorData(color = "black", shade = "500"),
            ColorData(color = "black", shade = "050", alpha = 1.0)
        )


    }

    /**
     * Extends the base masthead callbacks with watch-time reporting, in whole seconds, and sound
     * toggle changes.
     */
    interface VideoInteraction : MastHeadBaseVH.Interaction {
        fun handleVideoDurationTracking(data: ButtonData2?, duration: Int)

        fun handleSoundStateChanged(soundEnabled: Boolean, data: MastHeadVideoSnippetDataType1?)
    }
}
