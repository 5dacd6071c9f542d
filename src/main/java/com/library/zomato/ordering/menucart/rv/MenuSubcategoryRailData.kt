package com.library.zomato.ordering.menucart.rv

import java.io.Serializable

/**
 * The menu's subcategory rail.
 */
class MenuSubcategoryRailData : Serializable
