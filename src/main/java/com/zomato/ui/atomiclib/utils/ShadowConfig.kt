package com.zomato.ui.atomiclib.utils

/**
 * Whether the pages draw their own bottom shadows; a host that draws its own turns them off.
 */
object ShadowConfig {

    @JvmStatic
    var hideShadow: Boolean = false

    @JvmStatic
    fun shouldHideShadow(): Boolean = hideShadow
}
