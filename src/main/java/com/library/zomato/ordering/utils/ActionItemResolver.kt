package com.library.zomato.ordering.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.clickAction.ClickFlowType
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData

/**
 * Carries out the ordering screens' click actions: through the handler registered for ordering,
 * or, for a deeplink (typed or as read from JSON), by opening its url.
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
        val target = context ?: fragment?.activity ?: return
        val activity = target as? Activity
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        val handler = ClickActionHandlerRegistry.getHandler(ORDERING_HANDLER_TAG)
        if (handler != null) {
            handler.handleClickAction(clickAction, activity, context = target, flowType = flowType)
            return
        }
        // Data read from JSON as it came (a click action's data is typed Any) is a map of its fields.
        val url = (clickAction.actionData as? DeeplinkActionData)?.url ?: (clickAction.actionData as? Map<*, *>)?.get("url") as? String
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            target.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Jumbo.handleException(e)
        }
    }
}
