package com.zomato.ui.lib.utils

import android.content.Context
import android.view.View
import com.zomato.chatsdk.utils.ChatHapticUtils

/**
 * The UI kit's tap feedback, the same as the chat's.
 */
class UiLibHapticHelper(context: Context?) {
    private val haptics = ChatHapticUtils(context)

    fun animateClick(view: View, scale: Float, durationSeconds: Float, delaySeconds: Float) =
        haptics.animateClick(view, scale, durationSeconds, delaySeconds)
}
