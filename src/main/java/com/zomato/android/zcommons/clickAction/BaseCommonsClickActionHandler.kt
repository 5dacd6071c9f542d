/*
 * Contract for a kit's click-action handler: one method receives the action plus whatever optional
 * context the caller has on hand.
 */
package com.zomato.android.zcommons.clickAction

import android.app.Activity
import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A kit's handler for click actions, registered in ClickActionHandlerRegistry under the kit's tag.
 */
interface BaseCommonsClickActionHandler {

    /**
     * Every parameter except the action defaults to null, so Kotlin callers pass only what they
     * have. The action itself is nullable too. Java callers get no overloads and must pass all
     * eight arguments.
     */
    fun handleClickAction(
        actionItemData: ActionItemData?,
        activity: Activity? = null,
        apiCallListener: ApiCallListener? = null,
        actionHandler: ((ActionItemData, UniversalRvData?, Any?) -> Unit)? = null,
        context: Context? = null,
        flowType: ClickFlowType? = null,
        actionCallbackHandler: ActionCallbackHandler? = null,
        actionId: String? = null
    )
}
