package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.zomato.ui.lib.data.interfaces.DataCallback

/** Told by a video view model when a control's state changes, so the view shows it. */
interface VideoControlsListener {
    fun E(): DataCallback?
    fun C()
    fun u()
    fun F()
    fun G()
    fun H()
    fun b()
    fun e()
    fun j()
    fun k()
    fun p()
    fun w()
    fun x()
    fun D()
    fun y()
    fun J()
    fun d()
    fun h()
    fun m()
    fun t()
}
