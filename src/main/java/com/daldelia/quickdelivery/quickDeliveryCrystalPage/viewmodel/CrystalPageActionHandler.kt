package com.daldelia.quickdelivery.quickDeliveryCrystalPage.viewmodel

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Handles the quick delivery crystal page's click actions. */
interface CrystalPageActionHandler {
    fun handleClickActionUsingInteractionHandler(actionItemData: ActionItemData?)
}
