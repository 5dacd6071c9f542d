package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.application.zomato.routers.DeepLinkRouter
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * Opens deeplinks and shares text for the commons kit.
 */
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

    /**
     * Opens the share sheet with [text]; an image url goes along as a link.
     */
    @JvmStatic
    fun shareContent(context: Context, text: String, imageUrl: String?, trackingData: List<TrackingData>?) {
        val body = if (imageUrl.isNullOrEmpty()) text else "$text\n$imageUrl"
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, body)
        startActivitySafely(context, Intent.createChooser(send, null))
        trackingData?.let { AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackEvent(it, "share") }
    }
}
