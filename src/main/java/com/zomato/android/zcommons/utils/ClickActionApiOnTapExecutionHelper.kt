/*
 * Sends the POST request of a tap action through a Retrofit service built for the kit's network
 * tag, and reports start, success and failure to an ApiCallListener. executeApiCallOnTap builds
 * the call with a raw JSON body or a form body, may add a spinner to the host activity's content,
 * and enqueues the call. Both Retrofit callbacks move to the main looper through one shared
 * handler, then remove the spinner and notify. getFormParams turns postParams into form fields.
 * toActionResponse writes a successful body back to JSON with the app Gson and reads it as
 * ApiCallActionResponse.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.gson.JsonObject
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.action.ApiCallListener
import java.lang.ref.WeakReference
import java.net.URLDecoder
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Makes the API call of an "api_call_on_tap" click action on the kit's network client and reports
 * how it went.
 */
object ClickActionApiOnTapExecutionHelper {

    /**
     * Lazy and shared by every call, so listener calls and spinner removal run on the main looper
     * whatever thread delivers the callback.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Posts a non-blank postBody as JSON, else postParams as a form. A blank url makes no call.
     * onApiCallCompleted runs only after a successful response; with showLoader a progress
     * spinner covers the activity until the call ends.
     */
    @JvmStatic
    fun executeApiCallOnTap(
        commonsKitTag: String,
        apiActionData: ApiCallActionData?,
        activityReference: WeakReference<out Activity?>? = null,
        context: Context? = null,
        apiCallListener: ApiCallListener? = null,
        onApiCallCompleted: (() -> Unit)? = null,
        showLoader: Boolean = false,
    ) {
        // A null, empty or whitespace url sends nothing, and the listener hears nothing either,
        // not even onStarted.
        val url = apiActionData?.url?.takeIf { it.isNotBlank() } ?: return
        val networkTag = ClickActionHandlerRegistry.getNetworkTag(commonsKitTag)
        val service = RetrofitHelper.createService(CommonsApiService::class.java, networkTag)
        val postBody = apiActionData.postBody
        // A postBody of only whitespace counts as absent, so postParams are sent instead.
        // postParams are ignored whenever postBody has text.
        val call = if (!postBody.isNullOrBlank()) {
            service.postRawBody(url, postBody.toRequestBody(JSON_MEDIA_TYPE))
        } else {
            val form = FormBody.Builder()
            // getFormParams returns a map, so a key repeated in a query string reaches the form
            // once, with its last value.
            getFormParams(apiActionData.postParams, commonsKitTag).forEach { (key, value) -> form.add(key, value) }
            service.postFormBody(url, form.build())
        }
        // The weak reference wins. context is used only when there is no reference or its activity
        // is gone, and if neither is an Activity, no spinner is shown even with showLoader.
        val host = activityReference?.get() ?: context as? Activity
        val loader = if (showLoader && host != null) addLoader(host) else null
        apiCallListener?.onStarted()
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                mainHandler.post {
                    // Removed before notifying, in both outcomes; removeLoader does nothing for a
                    // null spinner or one already detached.
                    removeLoader(loader)
                    if (response.isSuccessful) {
                        // A success with no body still calls onSuccess, with null.
                        apiCallListener?.onSuccess(toActionResponse(response.body(), networkTag))
                        onApiCallCompleted?.invoke()
                    } else {
                        // An OkHttp error body can be read only once; here it is parsed as an
                        // ApiCallActionResponse and handed to onFailure.
                        val error = BaseGsonParser.parseJson(
                            response.errorBody()?.string(),
                            ApiCallActionResponse::class.java,
                            networkTag
                        )
                        apiCallListener?.onFailure(error, call.request())
                    }
                }
            }

            // Network and conversion failures reach onFailure with no parsed response, and
            // onApiCallCompleted does not run.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                mainHandler.post {
                    removeLoader(loader)
                    apiCallListener?.onFailure(null, call.request())
                }
            }
        })
    }

    /**
     * The fields of a form body given either as a JSON object or as "a=1&b=2"; nested JSON values
     * are sent as their JSON text and nulls as empty strings.
     */
    @JvmStatic
    fun getFormParams(body: String?, commonsKitTag: String): Map<String, String> {
        val text = body?.trim()
        if (text.isNullOrEmpty()) return emptyMap()
        // Text starting with { is read as a JSON object, anything else as a query string. For
        // example, {"a":1,"b":{"c":2},"d":null} gives a="1", b="{"c":2}", d="".
        if (text.startsWith("{")) {
            val json = BaseGsonParser.parseJson(
                text,
                JsonObject::class.java,
                ClickActionHandlerRegistry.getNetworkTag(commonsKitTag)
            ) ?: return emptyMap()
            return json.entrySet().associate { (key, value) ->
                key to when {
                    value.isJsonNull -> ""
                    value.isJsonPrimitive -> value.asString
                    else -> value.toString()
                }
            }
        }
        // For example, "a=1&&b=x%20y&c" gives a="1", b="x y", c="". Empty pieces are dropped, a
        // piece without = gets an empty value, and limit 2 keeps any later = inside the value.
        return text.split('&').filter { it.isNotEmpty() }.associate { pair ->
            val parts = pair.split('=', limit = 2)
            decode(parts[0]) to decode(parts.getOrElse(1) { "" })
        }
    }

    /**
     * URLDecoder also turns + into a space, and a malformed % escape throws
     * IllegalArgumentException, which getFormParams does not catch.
     */
    private fun decode(value: String): String = URLDecoder.decode(value, "UTF-8")

    private fun toActionResponse(body: Any?, networkTag: String): ApiCallActionResponse? {
        body ?: return null
        // The body is declared Any, so it goes through JSON text to become an
        // ApiCallActionResponse.
        val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, networkTag)
        return BaseGsonParser.fromJson(gson.toJson(body), ApiCallActionResponse::class.java, gson)
    }

    private fun addLoader(activity: Activity): View? {
        // A finishing or destroyed activity gets no spinner; null then flows to removeLoader,
        // which ignores it.
        if (activity.isFinishing || activity.isDestroyed) return null
        // Only a FrameLayout content root is used, so the spinner can be centred with
        // Gravity.CENTER; any other root means no spinner.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) as? FrameLayout ?: return null
        val loader = ProgressBar(activity)
        content.addView(
            loader,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        return loader
    }

    private fun removeLoader(loader: View?) {
        (loader?.parent as? ViewGroup)?.removeView(loader)
    }

    private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
}
