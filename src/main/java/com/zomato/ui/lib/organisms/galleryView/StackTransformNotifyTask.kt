/*
 * Runnable that sets a fresh stack page transformer on the gallery's pager and then, when a parent
 * interaction exists, reports the transformer update.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.lib.organisms.stacks.LayoutTypeStackPageTransformer

class StackTransformNotifyTask(
    private val baseGalleryView: BaseGalleryView
) : Runnable {

    override fun run() {
        baseGalleryView.run {
            viewPager.setPageTransformer(LayoutTypeStackPageTransformer())
            getBaseGalleryParentChildInteraction()?.onPageTransformerUpdated()
        }
    }
}
