/*
 * Callbacks for the user home screen to open the drawer, report back handling and drawer state.
 */
package com.application.zomato.tabbed.user

interface HomeUserNavigationListener {
    fun openDrawer()
    fun isBackHandled(): Boolean
    fun onDrawerClosed()
    fun isDrawerEnabled(): Boolean
}
