package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import android.view.View

/**
 * The retry of the video player page's error overlay: reloads the page.
 */
class RetryClickListener(private val viewModel: FullScreenVideoPlayer1PageVM) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.reload()
    }
}
