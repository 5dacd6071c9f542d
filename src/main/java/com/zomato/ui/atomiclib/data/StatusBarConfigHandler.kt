package com.zomato.ui.atomiclib.data

import android.app.Activity

/**
 * Applies a screen's status bar request; the host activity implements it, and a tab may pass it up.
 */
interface StatusBarConfigHandler {
    fun updateStatusBar(statusBarConfig: StatusBarConfig, activity: Activity?)
}
