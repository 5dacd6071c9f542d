package com.library.zomato.ordering.home

/**
 * Decides when a home tab may style the status bar.
 */
object HomeTabStatusBarHelper {

    /**
     * Only a visible tab that is the selected one, while home itself is on screen.
     */
    @JvmStatic
    fun shouldApplyStatusBar(isTabVisible: Boolean, isHomeVisible: Boolean?, isSelectedTab: Boolean): Boolean =
        isTabVisible && isHomeVisible == true && isSelectedTab
}
