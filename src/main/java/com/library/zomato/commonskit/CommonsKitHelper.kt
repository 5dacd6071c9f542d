package com.library.zomato.commonskit

import com.zomato.commons.helpers.ResourceUtils

object CommonsKitHelper {

    /**
     * The app's version name, as the package declares it.
     */
    @JvmStatic
    fun getAppVersion(): String {
        val context = ResourceUtils.getContext()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }
}
