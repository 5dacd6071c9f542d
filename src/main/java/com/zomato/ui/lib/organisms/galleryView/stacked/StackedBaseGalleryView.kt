package com.zomato.ui.lib.organisms.galleryView.stacked

/**
 * The parent of a stacked gallery, told when the gallery's stack transformer changes.
 */
object StackedBaseGalleryView {
    interface ParentChildInteraction {
        fun onPageTransformerUpdated()
    }
}
