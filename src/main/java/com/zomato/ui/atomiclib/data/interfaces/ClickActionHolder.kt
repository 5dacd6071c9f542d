package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A model that carries the click action of its tap.
 */
interface ClickActionHolder {
    val clickAction: ActionItemData?
}
