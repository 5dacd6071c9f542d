package com.library.zomato.ordering.menucart.views

/**
 * Hears the menu's views.
 */
interface MenuViewInteraction
