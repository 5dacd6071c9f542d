package com.zomato.android.zcommons.tabbed.home

/**
 * One tab of the home screen, known by its id.
 */
data class HomeTab(val id: String)
