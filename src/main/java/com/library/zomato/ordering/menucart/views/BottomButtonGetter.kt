/*
 * Returns the cart header's bottom button, read from the header each time it is invoked.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.CartResHeader
import com.zomato.ui.atomiclib.uitracking.ButtonData2

class BottomButtonGetter(private val header: CartResHeader) : Function0<ButtonData2?> {
    override fun invoke(): ButtonData2? = header.bottomButton
}
