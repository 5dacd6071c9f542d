package com.zomato.android.zcommons.tabbed.home

/**
 * What the home screen tells its tabs: the inset to leave at the top, whether home is on screen,
 * and which tab is selected.
 */
interface HomeCommunicator {
    fun getTopInset(): Int
    fun isHomeVisible(): Boolean
    fun getSelectedTab(): HomeTab?
}
