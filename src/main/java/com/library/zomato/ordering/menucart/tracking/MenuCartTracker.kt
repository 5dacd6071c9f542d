package com.library.zomato.ordering.menucart.tracking

import java.io.Serializable

/**
 * Tracks the menu and cart.
 */
class MenuCartTracker : Serializable
