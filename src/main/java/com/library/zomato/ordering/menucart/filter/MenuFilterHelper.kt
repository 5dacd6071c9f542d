package com.library.zomato.ordering.menucart.filter

import java.io.Serializable

/**
 * The menu's filters.
 */
class MenuFilterHelper : Serializable
