package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import android.view.View

/**
 * The retry of the video player page's error overlay: reloads the page.
 */
class VideoPlayerRefreshClickListener(private val viewModel: VideoPlayerOverlayViewModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.reload()
    }
}
