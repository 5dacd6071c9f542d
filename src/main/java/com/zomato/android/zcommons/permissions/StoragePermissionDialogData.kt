package com.zomato.android.zcommons.permissions

import android.app.Activity
import com.application.zomato.R

/**
 * The storage permission's rationale for media picking, in the page's [primaryColor].
 */
class StoragePermissionDialogData(
    override val permissions: Array<String>,
    val primaryColor: Int,
    val activity: Activity
) : PermissionDialogHelper.DialogData {
    override val message: String
        get() = activity.getString(R.string.permission_storage_rationale)
}
