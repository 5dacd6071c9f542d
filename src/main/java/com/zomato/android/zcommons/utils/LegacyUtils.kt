package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.application.zomato.routers.DeepLinkRouter

object LegacyUtils {

    /**
     * Opens url through DeepLinkRouter, which hands extras on to the screen that the link names.
     */
    @JvmStatic
    fun openDeeplink(context: Context?, url: String?, extras: Bundle?) {
        if (context == null || url.isNullOrBlank()) return
        val intent = Intent(context, DeepLinkRouter::class.java).setData(Uri.parse(url))
        extras?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
