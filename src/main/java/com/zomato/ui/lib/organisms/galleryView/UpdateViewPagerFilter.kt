package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.ToggleCardItemData

// Matches items whose right toggle button id equals the one of the current gallery item.
internal class UpdateViewPagerFilter(
    private val currentGalleryItemData: UniversalRvData?
) : Function1<UniversalRvData, Boolean> {
    override fun invoke(currentData: UniversalRvData): Boolean {
        // Non-toggle items, or toggles without a button or id, compare as null, so two such items
        // match each other.
        return (currentGalleryItemData as? ToggleCardItemData)
            ?.rightToggleButton?.id == (currentData as? ToggleCardItemData)
            ?.rightToggleButton?.id
    }
}
