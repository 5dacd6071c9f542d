/*
 * Acts as the Retrofit callback for an API call that carries follow-up actions. Each outcome is
 * posted to the main looper, where listener is told first. Then each action in the success or
 * failure list goes, in list order, to resolveActionItemByType with the same kit tag, activity,
 * handlers and flow type. A non-2xx response and a thrown failure take the same failure path.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zomato.android.zcommons.clickAction.ClickFlowType
import com.zomato.ui.atomiclib.data.action.APICallMultiActionData
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports a multi-action call to [listener] on the main thread and then runs the success or the
 * failure actions of [actionData].
 */
class MultiActionApiCallback(
    private val actionData: APICallMultiActionData,
    private val commonsKitTag: String,
    private val listener: ApiCallListener?,
    private val activity: Activity?,
    private val apiCallListener: ApiCallListener?,
    private val actionHandler: (ActionItemData, UniversalRvData?, Any?) -> Unit,
    private val context: Context?,
    private val flowType: ClickFlowType,
    private val actionCallbackHandler: ActionCallbackHandler?,
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) = post {
        if (response.isSuccessful) {
            // onSuccess always gets null here; the response body is never read.
            listener?.onSuccess(null)
            runActions(actionData.successActionList)
        } else {
            listener?.onFailure(null, call.request())
            runActions(actionData.failureActionList)
        }
    }

    /**
     * Failure actions also run here, so they run both for HTTP errors and for calls that fail to
     * complete.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) = post {
        listener?.onFailure(null, call.request())
        runActions(actionData.failureActionList)
    }

    private fun runActions(actions: List<ActionItemData>?) {
        actions?.forEach {
            resolveActionItemByType(
                commonsKitTag, it, activity, apiCallListener, actionCallbackHandler, actionHandler, context, flowType
            )
        }
    }

    private fun post(block: () -> Unit) {
        // A new main-looper Handler for each post; each callback posts exactly once.
        Handler(Looper.getMainLooper()).post(block)
    }
}
