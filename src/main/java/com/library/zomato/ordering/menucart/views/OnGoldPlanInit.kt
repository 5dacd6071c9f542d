/*
 * Opens the gold plan page through the cart action listener and passes on the bottom sheet's init
 * model as given.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment

class OnGoldPlanInit(private val fragment: BaseCartFragment) : Function1<GoldPlanBottomSheetFragment.InitModel, Unit> {
    override fun invoke(p1: GoldPlanBottomSheetFragment.InitModel) {
        fragment.getCartActionListener().openGoldPlanPage(p1)
    }
}
