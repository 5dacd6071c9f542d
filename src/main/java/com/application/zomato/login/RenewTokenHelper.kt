package com.application.zomato.login

import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.main.LogoutHelper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AuthMetrics
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Renews the user's tokens with the app's API. The dynamic flow trades the OAuth refresh token for
 * a new pair; the legacy flow trades the old access token for a new one. Callers hold this
 * object's lock, so one renewal runs at a time.
 */
object RenewTokenHelper {

    private const val KEY_ACCESS_TOKEN = "access_token"
    private const val KEY_OAUTH_ACCESS_TOKEN = "zomato_access_token"
    private const val KEY_OAUTH_REFRESH_TOKEN = "zomato_refresh_token"

    private val client by lazy { OkHttpClient() }

    /**
     * A refused refresh token signs the user out when the feature flags say so.
     */
    @JvmStatic
    fun renewTokenWithDynamicFlow(flow: AuthMetrics.RenewTokenFlowType) {
        val refreshToken = BasePreferencesManager.getString(KEY_OAUTH_REFRESH_TOKEN, "")
        if (refreshToken.isEmpty()) return
        val body = JSONObject()
            .put("grant_type", "refresh_token")
            .put("refresh_token", refreshToken)
            .put("flow", flow.name)
        val response = post("auth/renew_token", body) ?: return
        val accessToken = response.optString("access_token")
        if (accessToken.isEmpty()) {
            if (ZomatoApp.instance.zomatoFeatures.dynamicOAuthRenewTokenFlowShouldLogoutUser) LogoutHelper.logout()
            return
        }
        BasePreferencesManager.putString(KEY_OAUTH_ACCESS_TOKEN, accessToken)
        response.optString("refresh_token").takeIf { it.isNotEmpty() }?.let {
            BasePreferencesManager.putString(KEY_OAUTH_REFRESH_TOKEN, it)
        }
    }

    @JvmStatic
    fun renewTokenWithLegacyFlow(flow: AuthMetrics.RenewTokenFlowType) {
        val oldToken = BasePreferencesManager.getString(KEY_ACCESS_TOKEN, "")
        if (oldToken.isEmpty()) return
        val body = JSONObject()
            .put("access_token", oldToken)
            .put("flow", flow.name)
        val response = post("auth/renew_token_legacy", body) ?: return
        response.optString("access_token").takeIf { it.isNotEmpty() }?.let {
            BasePreferencesManager.putString(KEY_ACCESS_TOKEN, it)
        }
    }

    /**
     * The answer's JSON, or null when the call fails; a refusal (4xx) answers an empty object.
     */
    private fun post(path: String, body: JSONObject): JSONObject? {
        val url = ResourceUtils.getString(R.string.api_base_url).trimEnd('/') + "/" + path
        val request = Request.Builder()
            .url(url)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        return try {
            client.newCall(request).execute().use { response ->
                when {
                    response.isSuccessful -> JSONObject(response.body?.string().orEmpty().ifEmpty { "{}" })
                    response.code in 400..499 -> JSONObject()
                    else -> null
                }
            }
        } catch (e: IOException) {
            Jumbo.handleException(e)
            null
        } catch (e: JSONException) {
            Jumbo.handleException(e)
            null
        }
    }
}
