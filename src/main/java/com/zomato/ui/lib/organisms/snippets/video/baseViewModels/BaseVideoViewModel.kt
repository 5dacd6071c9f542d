package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.view.View

/**
 * Visibility state shared by the video player view models.
 */
abstract class BaseVideoViewModel {

    var isFullScreenEnabled: Boolean = false

    fun getFullScreenVisibility(): Int = if (isFullScreenEnabled) View.VISIBLE else View.GONE
}
