package com.zomato.android.zcommons.tabbed.bottomnavigationbar

/**
 * Marks the host that owns the home screen's bottom tab bar; a tab keeps it while attached.
 */
interface BottomNavigationListener
