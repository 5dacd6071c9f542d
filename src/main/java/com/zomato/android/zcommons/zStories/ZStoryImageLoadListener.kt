/*
 * Starts a type-4 story's progress timer when its image is ready, but only the first time and only
 * if the fragment is resumed and not paused.
 */
package com.zomato.android.zcommons.zStories

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.Lifecycle
import com.zomato.zimageloader.ZImageLoader

class ZStoryImageLoadListener(val fragment: ZStoryFragmentType4) : ZImageLoader.ImageLoaderListener {

    override fun onResourceReady(view: View?, bitmap: Bitmap?) {
        if (!fragment.isPaused && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !fragment.isImageLoaded) {
            // Duration is in seconds and is passed on as milliseconds: 5 becomes 5000. A null
            // duration passes null.
            fragment.startProgress(fragment.storyData?.duration?.times(1000))
        }
        // Set even when progress did not start, so a later ready callback won't start it.
        fragment.isImageLoaded = true
    }

    override fun onLoadFailed(view: View?, e: Exception?, throwables: MutableList<Throwable>?) {
    }

    override fun onLoadStarted() {
    }

}
