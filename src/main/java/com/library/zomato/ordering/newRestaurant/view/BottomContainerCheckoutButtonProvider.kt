/*
 * Supplies the bottom container's checkout button on demand; each call reads the property afresh,
 * so it may return null.
 */
package com.library.zomato.ordering.newRestaurant.view

import com.library.zomato.ordering.data.BottomContainer
import com.zomato.ui.atomiclib.uitracking.ButtonData2

internal class BottomContainerCheckoutButtonProvider(private val container: BottomContainer) : () -> ButtonData2?
{
    override fun invoke(): ButtonData2?
    {
        return container.checkoutButton
    }
}
