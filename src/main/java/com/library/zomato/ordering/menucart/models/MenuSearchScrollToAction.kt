package com.library.zomato.ordering.menucart.models

import java.io.Serializable

/**
 * Where a menu search result scrolls to.
 */
class MenuSearchScrollToAction : Serializable
