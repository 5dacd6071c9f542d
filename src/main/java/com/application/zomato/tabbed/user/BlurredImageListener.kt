/*
 * Shows a loaded bitmap in the fragment's blur image view and ignores load start and load failure.
 */
package com.application.zomato.tabbed.user

import android.graphics.Bitmap
import android.view.View
import com.zomato.zimageloader.ZImageLoader

class BlurredImageListener(val fragment: HomeUserFragment) : ZImageLoader.ImageLoaderListener {
    override fun onLoadFailed(view: View?, exception: Exception?, errors: MutableList<Throwable>?) {
    }

    override fun onLoadStarted() {
    }

    override fun onResourceReady(view: View?, bitmap: Bitmap?) {
        // The binding is null outside the view's lifetime, so a bitmap that arrives then is
        // dropped.
        val vbinding = fragment.binding
        vbinding?.blurImageView?.setImageBitmap(bitmap)
    }

}
