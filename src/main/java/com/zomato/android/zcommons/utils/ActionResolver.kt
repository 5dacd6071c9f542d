package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import com.zomato.android.zcommons.clickAction.ClickFlowType
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener

/**
 * Hands a click action from [source] to the commons resolver, with the listener that follows
 * its API call.
 */
object ActionResolver {

    @JvmStatic
    fun resolve(
        source: String?,
        action: ActionItemData,
        activity: Activity?,
        apiCallListener: ApiCallListener?,
        context: Context,
        flowType: ClickFlowType,
        actionCallbackHandler: ActionCallbackHandler?
    ): Boolean = resolveActionItemByType(
        source.orEmpty(), action, activity ?: context as? Activity, apiCallListener, actionCallbackHandler,
        { _, _, _ -> }, context, flowType
    )
}
