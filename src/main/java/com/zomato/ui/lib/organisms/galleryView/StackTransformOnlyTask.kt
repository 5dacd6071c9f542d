/*
 * Runnable that only sets a fresh stack page transformer on the gallery's pager and notifies no
 * one.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.lib.organisms.stacks.LayoutTypeStackPageTransformer

class StackTransformOnlyTask(
    private val galleryView: BaseGalleryView
) : Runnable {
    override fun run() {
        galleryView.viewPager.setPageTransformer(LayoutTypeStackPageTransformer())
    }
}
