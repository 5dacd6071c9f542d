package com.library.zomato.ordering.menucart.communicator

import android.view.View
import com.library.zomato.ordering.nitro.menu.MenuButton

/**
 * What the menu page hands its child screens: its menu buttons.
 */
interface MenuCartCommunicator {
    fun getMenuButton(): MenuButton?

    fun getFloatingMenuButton(): View?
}
