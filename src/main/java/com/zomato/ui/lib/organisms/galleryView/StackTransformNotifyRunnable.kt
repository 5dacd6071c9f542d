/*
 * Runnable that installs a new LayoutTypeStackPageTransformer on the gallery's pager, then tells
 * the parent interaction, if one exists, that the transformer changed.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.lib.organisms.stacks.LayoutTypeStackPageTransformer

class StackTransformNotifyRunnable(
    val baseGalleryView: BaseGalleryView
) : Runnable {
    override fun run() {
        baseGalleryView.run {
            viewPager.setPageTransformer(LayoutTypeStackPageTransformer())
            getBaseGalleryParentChildInteraction()?.onPageTransformerUpdated()
        }
    }
}
