/*
 * Wraps an item predicate as a two-argument function; the payload argument is ignored and only the
 * item is tested.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal class UpdateItemPredicate(
    private val predicate: (UniversalRvData) -> Boolean
) : Function2<UniversalRvData, Any, Boolean> {
    override fun invoke(adapterData: UniversalRvData, payload: Any): Boolean {
        return predicate.invoke(adapterData)
    }
}
