package com.zomato.ui.atomiclib.data.interfaces

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Takes a tap on a view and a click action. */
interface ActionItemListener : View.OnClickListener {
    fun a(actionItemData: ActionItemData?)
}
