/*
 * Supplies the module's context, which is the application context when one exists.
 */
package com.google.android.play.core.appupdate

import android.content.Context
import com.google.android.play.core.appupdate.internal.c_2

/** Provides the app's context. */
class t(private val module: k_2) : c_2<Context> {
    override fun a(): Context = module.context
}
