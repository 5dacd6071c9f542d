/*
 * Returns the cart header's bottom button suffix icon, read from the header on every invoke, and
 * may be null.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.CartResHeader
import com.zomato.ui.atomiclib.uitracking.ButtonData2

class BottomButtonSuffixIconGetter(private val header: CartResHeader) : Function0<ButtonData2?> {
    override fun invoke(): ButtonData2? = header.bottomButtonSuffixIcon
}
