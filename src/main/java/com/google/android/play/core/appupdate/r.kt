/*
 * Supplies the installed version code that the update request bundle carries.
 */
package com.google.android.play.core.appupdate

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.google.android.play.core.appupdate.internal.c_2

/** Provides the installed version code of the app. */
class r(private val module: k_2, private val context: c_2<Context>) : c_2<Long> {
    /**
     * Resolves the provided context on each call, then reads the version code of the module's
     * package.
     */
    override fun a(): Long =
        PackageInfoCompat.getLongVersionCode(context.a().packageManager.getPackageInfo(module.packageName, 0))
}
