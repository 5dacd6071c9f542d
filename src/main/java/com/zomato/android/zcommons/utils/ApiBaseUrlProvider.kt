package com.zomato.android.zcommons.utils

import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils

object ApiBaseUrlProvider {

    /**
     * Every kit's network tag talks to the app's one API host.
     */
    @JvmStatic
    fun getBaseUrl(commonsKitTag: String): String = ResourceUtils.getString(R.string.api_base_url)
}
