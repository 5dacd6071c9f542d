/*
 * Routes the callbacks of one API call by `kind`. Kind 0 treats `target` as a
 * ChatSDKMainActivityRepo and `payload` as a SendMessageQueueData. Each stage then posts the
 * queued message, paired with a LOADING, SUCCESS or ERROR response, to `journeyLiveData`, so
 * observers see the call progress. Any other kind treats `target` as an ApiCallActionData and
 * `payload` as a ResPageV2Fragment. That path ignores the start, runs the success action, or marks
 * a snippet as failed and runs the failure action. The casts are unchecked, so a `target` or
 * `payload` of the wrong type for its kind throws ClassCastException.
 */
package com.zomato.chatsdk.repositories

import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseErrorResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.action.ApiCallListener
import com.zomato.ui.atomiclib.utils.ApiCallFailurePayloadInInteractiveSnippet
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import kotlin.Pair
import okhttp3.Request

/**
 * `kind` picks the branch in every callback, and the expected types of `target` and `payload`
 * depend on it.
 */
class ActionCallbackAdapter(val kind: Int, val target: Any?, val payload: Any?) : ApiCallListener {
    override fun onStarted() {
        when (this.kind) {
            0 -> {
                ((this.target as ChatSDKMainActivityRepo).journeyLiveData).postValue(Pair(
                    (this.payload as SendMessageQueueData?),
                    ChatCoreBaseResponse<ApiCallActionResponse>(
                        ChatCoreApiStatus.LOADING,
                        null,
                        null,
                        null
                    )
                ))
                // Kinds other than 0 have nothing to show while the call is in flight.
                return
            }
            else -> return
        }
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        when (this.kind) {
            0 -> {
                (this.target as ChatSDKMainActivityRepo).journeyLiveData.postValue(
                    Pair(
                        (this.payload as SendMessageQueueData?),
                        ChatCoreBaseResponse<ApiCallActionResponse>(
                            ChatCoreApiStatus.SUCCESS,
                            response,
                            null,
                            null
                        )
                    )
                )
                // After the SUCCESS post, the message status is updated with `false`. A null
                // payload passes a null message id here.
                target.updateMessageStatus((this.payload as SendMessageQueueData?)?.messageId, false)
                return
            }
            else -> {
                // `payload` is cast to a non-null fragment, so a null payload throws before the
                // success action runs.
                ResPageV2Fragment.handleActionItem(
                    (this.payload as ResPageV2Fragment),
                    (this.target as ApiCallActionData).successAction,
                    (this.payload as ResPageV2Fragment).activity
                )
                return
            }
        }
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        when (this.kind) {
            0 -> {
                (this.target as ChatSDKMainActivityRepo).journeyLiveData.postValue(
                    Pair(
                        (this.payload as SendMessageQueueData?),
                        ChatCoreBaseResponse<ApiCallActionResponse>(
                            ChatCoreApiStatus.ERROR,
                            response,
                            ChatCoreBaseErrorResponse(
                                null,
                                response?.errorCode,
                                null
                            ),
                            null
                        )
                    )
                )
                return
            }
            else -> {
                // Despite its name, this holds the whole ApiCallActionData. The snippet check
                // below reads the id from its `successAction`, not its `failureAction`.
                val failureAction = (this.target as ApiCallActionData)
                val actionData = failureAction.successAction?.actionData
                // Marks the snippet that was to be updated as failed while the screen is still alive
                if (actionData is UpdateSnippetActionData) {
                    (this.payload as ResPageV2Fragment?)?.takeIf { it.isAdded }
                        ?.let { fragment ->
                            val activity = fragment.activity
                            // The adapter is touched only while the host activity exists and is
                            // neither finishing nor destroyed.
                            if (activity != null
                                && !activity.isFinishing && !activity.isDestroyed) {
                                val id = actionData.id
                                val index = fragment.findItemIndexById(id)
                                // `-1` means the snippet is no longer in the list, so no row is
                                // refreshed.
                                if (index != -1) {
                                    fragment.universalAdapter.notifyItemChanged(
                                        index,
                                        ApiCallFailurePayloadInInteractiveSnippet()
                                    )
                                }
                            }
                        }
                }
                // The failure action runs whether or not a snippet was marked. Unlike the block
                // above, it casts the payload as non-null.
                ResPageV2Fragment.handleActionItem(
                    this.payload as ResPageV2Fragment,
                    failureAction.failureAction,
                    (this.payload as ResPageV2Fragment).activity
                )
                return
            }
        }
    }
}
