/*
 * Posts the leaderboard form to an endpoint with OkHttp on the IO dispatcher and publishes the
 * parsed JSON object through data, first as loading and then as success or error. requestType
 * decides whether the loading state keeps the previous page, so a refresh can go on showing old
 * content while the new request runs.
 */
package com.library.zomato.ordering.leaderboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.R
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Loads the leaderboard page from the app's API and holds it.
 */
class LeaderBoardViewModel : ViewModel() {

    private val client = OkHttpClient()

    private val _data = MutableLiveData<Resource<JsonObject>>()
    val data: LiveData<Resource<JsonObject>> = _data

    var requestType: RequestType = RequestType.INITIAL
        private set

    fun setRequestType(type: RequestType) {
        requestType = type
    }

    /**
     * Loads the page again from its start, from [endpoint] with the form fields in [postParams]
     * ("a=1&b=2").
     */
    fun requestFromStartWithEndpoint(endpoint: String, postParams: String?) {
        // An INITIAL request loads with no data; any other type keeps the last page's data, if
        // there is any.
        _data.value = Resource.loading(if (requestType == RequestType.INITIAL) null else _data.value?.data)
        // The coroutine resumes on the main dispatcher after withContext, which is why the result
        // can be set with value instead of posted.
        viewModelScope.launch {
            // IO and HTTP failures, a body that isn't a JSON object (IllegalStateException from
            // asJsonObject) and malformed JSON all become an error resource; other exceptions are
            // not caught here.
            _data.value = try {
                Resource.success(withContext(Dispatchers.IO) { fetch(endpoint, postParams) })
            } catch (e: IOException) {
                Resource.error(message = e.message)
            } catch (e: IllegalStateException) {
                Resource.error(message = e.message)
            } catch (e: JsonParseException) {
                Resource.error(message = e.message)
            }
        }
    }

    private fun fetch(endpoint: String, postParams: String?): JsonObject {
        // An endpoint starting with "http" is used as it stands. Otherwise slashes are trimmed on
        // both sides, so a base ending in '/' and the endpoint "/v2/board" join with exactly one
        // slash.
        val url = if (endpoint.startsWith("http")) endpoint else ResourceUtils.getString(R.string.api_base_url).trimEnd('/') + "/" + endpoint.trimStart('/')
        val form = FormBody.Builder()
        // Each pair splits at its first '=' only, so "a=1&b=x=y&c" yields a=1, b=x=y and c with an
        // empty value; the empty pieces that "&&" leaves are skipped.
        postParams?.split('&')?.filter { it.isNotEmpty() }?.forEach { pair ->
            val parts = pair.split('=', limit = 2)
            form.add(parts[0], parts.getOrElse(1) { "" })
        }
        val request = Request.Builder().url(url).post(form.build()).build()
        // use closes the response and its body both on return and on throw.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("leaderboard request failed: ${response.code}")
            // An empty or missing body parses to JsonNull, and asJsonObject on it throws
            // IllegalStateException, which becomes an error above.
            return JsonParser.parseString(response.body?.string().orEmpty()).asJsonObject
        }
    }
}
