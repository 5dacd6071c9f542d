package com.application.zomato.app.uikit

import android.app.Activity
import android.content.Context
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener

/**
 * The tag under which the app registers its click action handler.
 */
const val APP_CLICK_ACTION_TAG = "zomato"

/**
 * Carries out a click action through the app's registered handler, which tells [apiCallListener]
 * about any API call the action makes; without one, the ordering resolver takes it.
 */
@JvmOverloads
fun resolveActionItem(context: Context, item: ActionItemData, apiCallListener: ApiCallListener? = null) {
    val handler = ClickActionHandlerRegistry.getHandler(APP_CLICK_ACTION_TAG)
    if (handler == null) {
        ActionItemResolver.resolve(item, context)
        return
    }
    handler.handleClickAction(
        item,
        activity = context as? Activity,
        apiCallListener = apiCallListener,
        context = context,
        flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
    )
}
