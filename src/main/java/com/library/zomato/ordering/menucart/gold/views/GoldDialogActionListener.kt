package com.library.zomato.ordering.menucart.gold.views

/**
 * Hears the gold dialog's actions.
 */
interface GoldDialogActionListener {
    fun onGoldDialogActionClicked(source: String?, type: String?)
}
