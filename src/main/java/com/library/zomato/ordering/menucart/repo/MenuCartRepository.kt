/*
 * Builds a request body for one restaurant's menu, posts it through MenuApiService and folds the
 * outcome into a Resource. A network IOException and an unsuccessful or empty response both become
 * an error; only a non-null body of a successful response becomes success.
 */
package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.data.ZMenu
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import java.io.IOException
import java.util.HashMap

/**
 * Loads the menu of restaurant [resId] from the API.
 */
class MenuCartRepository(
    private val resId: Int?,
    private val service: MenuApiService = RetrofitHelper.createService(MenuApiService::class.java, NETWORK_TAG)
) {

    /**
     * Any exception other than IOException is not caught here and reaches the caller.
     */
    suspend fun fetchMenu(): Resource<ZMenu> {
        val body = HashMap<String, String>()
        // A null resId sends an empty map, with no "res_id" key at all.
        resId?.let { body["res_id"] = it.toString() }
        val response = try {
            service.fetchMenu(body)
        } catch (e: IOException) {
            return Resource.error(message = e.message)
        }
        val menu = response.body()
        // A successful response whose body is null is still reported as an error.
        if (!response.isSuccessful || menu == null) {
            return Resource.error(message = response.message())
        }
        return Resource.success(menu)
    }

    companion object {
        const val NETWORK_TAG = "menu_cart"
    }
}
