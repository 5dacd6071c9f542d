package com.daldelia.quickdelivery.base.action

import android.content.Context
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Performs the quick delivery pages' click actions.
 */
object ActionManager {

    @JvmStatic
    fun performAction(context: Context?, action: ActionItemData) {
        ActionItemResolver.resolve(action, context)
    }

    /** Runs the actions in order. */
    @JvmStatic
    fun handleActions(context: Context, actions: List<ActionItemData>?) {
        actions?.forEach { performAction(context, it) }
    }
}
