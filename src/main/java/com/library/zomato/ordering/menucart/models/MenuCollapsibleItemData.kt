package com.library.zomato.ordering.menucart.models

import java.io.Serializable

/**
 * A collapsible menu row.
 */
class MenuCollapsibleItemData : Serializable
