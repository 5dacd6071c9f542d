package com.zomato.android.zcommons.permissions

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import com.application.zomato.R

/**
 * Explains why permissions are needed and, on the user's consent, asks for them again.
 */
object PermissionDialogHelper {

    /** What the dialog asks for: the permissions and the message that explains them. */
    interface DialogData {
        val permissions: Array<String>
        val message: String
    }

    @JvmStatic
    fun showPermissionDialog(data: DialogData, activity: Activity, launcher: ActivityResultLauncher<Array<String>>?) {
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setMessage(data.message)
            .setPositiveButton(R.string.permission_allow) { _, _ -> launcher?.launch(data.permissions) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
