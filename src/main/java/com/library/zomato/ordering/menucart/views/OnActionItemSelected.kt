/*
 * Hands a selected action item to the cart view model, with null as the second argument.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.atomiclib.data.action.ActionItemData

class OnActionItemSelected(private val fragment: BaseCartFragment) : Function1<ActionItemData, Unit> {
    override fun invoke(p1: ActionItemData) {
        fragment.getCartViewModel()?.handleActionItem(p1, null)
    }
}
