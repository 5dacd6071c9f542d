package com.library.zomato.ordering.menucart.rv.data

import java.io.Serializable

/**
 * A menu category's header.
 */
class MenuCategoryHeaderData : Serializable
