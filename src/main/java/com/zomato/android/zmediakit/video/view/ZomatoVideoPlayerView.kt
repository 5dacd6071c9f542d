package com.zomato.android.zmediakit.video.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.view.TaskRunnable
import com.zomato.android.zmediakit.video.viewmodel.ZomatoVideoPlayerViewModel
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper

/**
 * Plays one video; an overlay covers the player until playback has started.
 */
class ZomatoVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewModel: ZomatoVideoPlayerViewModel = ZomatoVideoPlayerViewModel()
    var overlayView: View? = null
    private val playerContainer: FrameLayout

    init {
        inflate(context, R.layout.zomato_video_player_view, this)
        playerContainer = ViewCompat.requireViewById(this, R.id.zomato_video_player_container)
        overlayView = findViewById(R.id.zomato_video_player_overlay)
        viewModel.container = playerContainer
    }

    /**
     * Starts [url] in the player, with the overlay shown until the video plays.
     */
    fun playVideo(url: String) {
        overlayView?.visibility = View.VISIBLE
        val helper = ZExoPlayerViewHelper.Builder().apply {
            container = playerContainer
            uri = Uri.parse(url)
        }.build() ?: return
        viewModel.setPlayerHelper(helper)
        post(TaskRunnable(this, 13))
    }

    override fun onDetachedFromWindow() {
        viewModel.release()
        super.onDetachedFromWindow()
    }
}
