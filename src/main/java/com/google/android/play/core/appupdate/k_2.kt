package com.google.android.play.core.appupdate

import android.content.Context

/** The app update check's module: the app's context and package name. */
class k_2(component: i_2) {
    val context: Context = component.context.applicationContext ?: component.context
    val packageName: String = component.context.packageName
}
