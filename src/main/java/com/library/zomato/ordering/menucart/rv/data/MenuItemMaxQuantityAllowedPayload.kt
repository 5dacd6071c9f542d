package com.library.zomato.ordering.menucart.rv.data

import java.io.Serializable

/**
 * A dish's quantity limit reached.
 */
class MenuItemMaxQuantityAllowedPayload : Serializable
