package com.library.zomato.ordering.menucart.helpers

import java.io.Serializable

/**
 * Menu and cart helpers.
 */
class MenuCartHelper : Serializable
