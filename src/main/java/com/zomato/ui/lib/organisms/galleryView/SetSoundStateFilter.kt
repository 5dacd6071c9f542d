/*
 * A filter that accepts every item, since invoke returns true for any input.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal object SetSoundStateFilter : Function1<UniversalRvData, Boolean> {
    override fun invoke(it: UniversalRvData): Boolean {
        return true
    }
}
