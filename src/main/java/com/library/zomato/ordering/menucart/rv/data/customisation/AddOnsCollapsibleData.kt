package com.library.zomato.ordering.menucart.rv.data.customisation

import java.io.Serializable

/**
 * A collapsible add-ons row.
 */
class AddOnsCollapsibleData : Serializable
