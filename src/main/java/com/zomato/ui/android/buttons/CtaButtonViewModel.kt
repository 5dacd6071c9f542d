package com.zomato.ui.android.buttons

/**
 * A page's call-to-action button whose click gets the page's data again.
 */
class CtaButtonViewModel(private val load: () -> Unit) {

    fun getData() {
        load()
    }
}
