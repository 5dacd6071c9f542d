package com.library.zomato.ordering.menucart.rv.data

import java.io.Serializable

/**
 * The menu's dynamic cart category.
 */
class DynamicCartCategoryData : Serializable
