package com.google.android.play.core.appupdate

import android.content.Context

/** The app update check's component: the context that it checks the app in. */
class i_2(val context: Context)
