package com.zomato.android.zcommons.permissions

import android.app.Activity

/**
 * A permission request's rationale: the permissions, the activity that asks and its message.
 */
class PermissionRationaleAction(
    override val permissions: Array<String>,
    val activity: Activity,
    override val message: String
) : PermissionDialogHelper.DialogData
