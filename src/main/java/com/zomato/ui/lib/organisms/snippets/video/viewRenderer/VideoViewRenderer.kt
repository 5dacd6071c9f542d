/*
 * Forwards control-visibility calls to a VideoAllControlsType1VM and keeps no state of its own.
 * Callers set visibility with setControlsVisible and then call refreshControls, because only
 * refreshControls publishes the new state to controlsState observers.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM.ControlsHelper
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

/**
 * Renders a video through [viewModel], whose controls it shows and hides.
 */
class VideoViewRenderer(val viewModel: VideoAllControlsType1VM) {

    val autoHideControls: Boolean
        get() = viewModel.autoHideControls

    fun setControlsVisible(visible: Boolean) = viewModel.setControlsVisible(visible)

    fun refreshControls() = viewModel.refreshControls()

    fun getControlsHelper(): ControlsHelper? = viewModel.getControlsHelper()
}
