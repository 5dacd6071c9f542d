/*
 * Hands a selected URI to the cart action listener for handling.
 */
package com.library.zomato.ordering.menucart.views

import android.net.Uri

class OnUriSelected(private val fragment: BaseCartFragment) : Function1<Uri, Unit> {
    override fun invoke(p1: Uri) {
        fragment.getCartActionListener().handleUri(p1)
    }
}
