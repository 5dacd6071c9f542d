/*
 * Passes a list item's action to the cart view model's handler.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.crystal.util.RVType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class OnItemActionWithData(private val fragment: BaseCartFragment) : Function3<ActionItemData, UniversalRvData, RVType, Unit> {
    override fun invoke(p1: ActionItemData, p2: UniversalRvData, p3: RVType) {
        // Row data and row type are unused, and the second argument is null.
        fragment.getCartViewModel()?.handleActionItem(p1, null)
    }
}
