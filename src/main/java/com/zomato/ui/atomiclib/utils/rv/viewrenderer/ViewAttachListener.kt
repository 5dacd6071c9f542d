package com.zomato.ui.atomiclib.utils.rv.viewrenderer

/**
 * A row told when its page becomes the shown one and when it stops being shown.
 */
interface ViewAttachListener {
    fun onAttachToWindow()

    fun onDetachFromWindow()
}
