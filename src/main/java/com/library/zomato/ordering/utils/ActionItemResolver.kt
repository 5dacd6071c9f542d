/*
 * Runs a click action when one is given and a context can be found, skipping it while the activity
 * is finishing or destroyed.
 */
package com.library.zomato.ordering.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.clickAction.ClickFlowType
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.android.zcommons.utils.resolveActionItemByType
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Carries out the ordering screens' click actions: through the handler registered for ordering,
 * or else through the commons resolver.
 */
object ActionItemResolver {

    const val ORDERING_HANDLER_TAG = "ordering"

    @JvmStatic
    @JvmOverloads
    fun resolve(
        clickAction: ActionItemData?,
        context: Context?,
        flowType: ClickFlowType? = null,
        fragment: Fragment? = null
    ) {
        clickAction ?: return
        // The given context wins over the fragment's activity; with neither, nothing runs.
        val target = context ?: fragment?.activity ?: return
        // A context that is not an Activity goes on with a null activity.
        val activity = target as? Activity
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        val handler = ClickActionHandlerRegistry.getHandler(ORDERING_HANDLER_TAG)
        if (handler != null) {
            // A registered ordering handler takes the action alone, so the commons resolver is not
            // also called.
            handler.handleClickAction(clickAction, activity, context = target, flowType = flowType)
            return
        }
        // The fallback passes a no-op callback and, when no flow type was given, the
        // action-item-resolver flow type.
        resolveActionItemByType(
            ORDERING_HANDLER_TAG, clickAction, activity, null, null, { _, _, _ -> }, target,
            flowType ?: FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
        )
    }
}
