package com.google.android.play.core.appupdate

import com.google.android.play.core.appupdate.internal.c_2

/** Provides the app's package name. */
class f_2(private val module: k_2) : c_2<String> {
    override fun a(): String = module.packageName
}
