package com.google.android.play.core.appupdate

import android.os.Bundle
import com.google.android.play.core.appupdate.internal.c_2

/** Provides the update check's request: the package name and its installed version code. */
class h_2(
    private val versionCode: c_2<Long>,
    private val packageName: c_2<String>,
    private val module: k_2
) : c_2<Bundle> {
    override fun a(): Bundle = Bundle().apply {
        putString(KEY_PACKAGE_NAME, packageName.a())
        putLong(KEY_VERSION_CODE, versionCode.a())
    }

    companion object {
        const val KEY_PACKAGE_NAME = "package.name"
        const val KEY_VERSION_CODE = "installed.version.code"
    }
}
