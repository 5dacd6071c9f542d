package com.daldelia.quickdelivery.base.action

import android.content.Context
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Runs the quick delivery screens' actions, in order.
 */
object ActionManager {

    @JvmStatic
    fun handleActions(context: Context, actions: List<ActionItemData>?) {
        actions?.forEach { ActionItemResolver.resolve(it, context) }
    }
}
