/*
 * Adapts a one-argument item predicate to an (item, payload) form, ignoring the payload and
 * returning the predicate's result.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal class UpdateItemNestedPredicate(
    private val predicate: (UniversalRvData) -> Boolean
) : Function2<UniversalRvData, Any, Boolean> {
    override fun invoke(adapterData: UniversalRvData, payload: Any): Boolean {
        return predicate.invoke(adapterData)
    }
}
