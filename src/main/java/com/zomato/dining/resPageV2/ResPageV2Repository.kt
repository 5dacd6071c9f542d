package com.zomato.dining.resPageV2

import com.zomato.commons.network.Resource
import java.io.IOException
import java.util.HashMap

/**
 * Loads the restaurant page of [initModel] part by part: each next part is asked for with the
 * postback params that the previous part gave.
 */
class ResPageV2Repository(
    private val initModel: ResPageV2InitModel?,
    private val fetcher: ResPageV2Fetcher
) {

    val resId: String?
        get() = initModel?.resId

    var hasMore: Boolean = false
        private set

    private var postbackParams: String? = null

    /**
     * An initial load starts the page again from its first part; [params] are sent with the
     * restaurant's id.
     */
    suspend fun fetchPage(params: Map<String, String>, isInitialLoad: Boolean): Resource<ResPageV2Response> {
        if (isInitialLoad) {
            postbackParams = null
        }
        val body = HashMap(params)
        initModel?.resId?.let { body[KEY_RES_ID] = it }
        postbackParams?.let { body[KEY_POSTBACK_PARAMS] = it }
        val response = try {
            fetcher.fetchPage(body)
        } catch (e: IOException) {
            return Resource.error(message = e.message)
        }
        val page = response.body()
        if (!response.isSuccessful || page == null) {
            return Resource.error(message = response.message())
        }
        hasMore = page.hasMore == true
        postbackParams = page.postbackParams
        return Resource.success(page)
    }

    /**
     * The action that opens the story collection [storyId] of this restaurant.
     */
    suspend fun fetchStoryDetails(storyId: String?): Resource<ResPageV2StoryResponse> {
        val body = HashMap<String, String>()
        initModel?.resId?.let { body[KEY_RES_ID] = it }
        storyId?.let { body[KEY_STORY_ID] = it }
        val response = try {
            fetcher.fetchStoryDetails(body)
        } catch (e: IOException) {
            return Resource.error(message = e.message)
        }
        val details = response.body()
        if (!response.isSuccessful || details == null) {
            return Resource.error(message = response.message())
        }
        return Resource.success(details)
    }

    companion object {
        const val KEY_RES_ID = "res_id"
        const val KEY_POSTBACK_PARAMS = "postback_params"
        const val KEY_STORY_ID = "story_id"
    }
}
