package com.library.zomato.ordering.menucart.rv.data.quicknavstrip

import java.io.Serializable

/**
 * An order item in the quick nav strip.
 */
class QuickNavOrderItemData : Serializable
