package com.zomato.ui.atomiclib.utils.rv.viewrenderer

/**
 * A row's part that starts its work when the row is attached to the window and stops it when
 * the row is detached.
 */
interface WindowAwareVHImpl {
    fun onAttachToWindow()

    fun onDetachFromWindow()
}
