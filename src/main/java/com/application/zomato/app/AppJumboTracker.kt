package com.application.zomato.app

import android.content.Context
import com.library.zomato.jumbo2.JumboTracker
import org.json.JSONObject

/**
 * The app's Jumbo tracker: the app parameters that go with its events.
 */
class AppJumboTracker(private val context: Context) : JumboTracker {

    fun getAppParams(): JSONObject {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return JSONObject()
            .put("package", context.packageName)
            .put("app_version", info.versionName.orEmpty())
    }
}
