package com.daldelia.quickdelivery.common

/**
 * The screen behind a quick delivery toolbar; its back button goes here.
 */
interface ToolbarCallback {
    fun onBackClicked()
}
