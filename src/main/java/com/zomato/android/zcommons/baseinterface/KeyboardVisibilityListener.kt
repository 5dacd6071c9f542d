/*
 * Callbacks for when the soft keyboard appears or disappears.
 */
package com.zomato.android.zcommons.baseinterface

interface KeyboardVisibilityListener {
    fun onKeyboardShown()
    fun onKeyboardHidden()
}
