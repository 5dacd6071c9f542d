package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * Opens deeplinks and shares text for the commons kit.
 */
object LegacyUtils {

    /**
     * Opens [url] in this app when one of its screens takes it, else in any app that does.
     */
    @JvmStatic
    fun openDeeplink(context: Context?, url: String?, extras: Bundle?) {
        if (context == null || url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        extras?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) intent.setPackage(null)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AtomicLibProviderHolder.atomicLibProvider?.logException(e)
        }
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
