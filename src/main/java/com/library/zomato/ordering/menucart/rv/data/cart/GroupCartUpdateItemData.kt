package com.library.zomato.ordering.menucart.rv.data.cart

import java.io.Serializable

/**
 * An update of a group cart item.
 */
class GroupCartUpdateItemData : Serializable
