/*
 * Runnable, posted by StackAnimatorListener after a cancel, that replaces the pager's page
 * transformer with a new stack transformer.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.lib.organisms.stacks.LayoutTypeStackPageTransformer

class StackTransformRunnable(
    private val galleryView: BaseGalleryView
) : Runnable {
    override fun run() {
        galleryView.viewPager.setPageTransformer(LayoutTypeStackPageTransformer())
    }

}
