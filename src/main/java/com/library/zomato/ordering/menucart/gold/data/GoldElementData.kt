package com.library.zomato.ordering.menucart.gold.data

import java.io.Serializable

/**
 * The menu's gold element.
 */
class GoldElementData : Serializable
