package com.library.zomato.ordering.common

import android.content.pm.ApplicationInfo
import com.application.zomato.app.ZomatoApp

object CommonLib {

    /**
     * True when the installed app is debuggable.
     */
    @JvmStatic
    fun isDebugBuild(): Boolean = ZomatoApp.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
