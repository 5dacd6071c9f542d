package com.google.android.play.core.appupdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.play.core.appupdate.internal.c_2

/** Provides the intent that opens the app's store page with the update check's request. */
class j_2(private val request: c_2<Bundle>) : c_2<Intent> {
    override fun a(): Intent {
        val extras = request.a()
        return Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + extras.getString(h_2.KEY_PACKAGE_NAME)))
            .putExtras(extras)
    }
}
