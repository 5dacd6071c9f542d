package com.zomato.ui.atomiclib.data.action

import okhttp3.Request

/**
 * Follows an API call made for a click action.
 */
interface ApiCallListener {
    fun onStarted()

    fun onSuccess(response: ApiCallActionResponse?)

    fun onFailure(response: ApiCallActionResponse?, request: Request? = null)
}
