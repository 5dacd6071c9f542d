package com.zomato.android.zcommons.zcaller

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

/**
 * Opens the dialer on a number; [requestCode] is the one the result comes back with, -1 for none.
 */
class CallLauncher(
    private val activity: AppCompatActivity,
    private val number: String?,
    private val requestCode: Int,
) {

    /**
     * A blank number falls back to the launcher's own; with neither, nothing opens.
     */
    fun makeCall(number: String?) {
        val dialNumber = number?.takeIf { it.isNotBlank() } ?: this.number?.takeIf { it.isNotBlank() } ?: return
        activity.startActivityForResult(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$dialNumber")), requestCode)
    }
}
