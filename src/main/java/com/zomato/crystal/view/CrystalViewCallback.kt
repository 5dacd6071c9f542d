package com.zomato.crystal.view

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** What the crystal page's top part tells its owner. */
interface CrystalViewCallback {
    /** A tap on the top part with its click action. */
    fun L(actionItemData: ActionItemData?)

    /** The top and bottom offsets that the map leaves. */
    fun t3(top: Float, bottom: Float)
}
