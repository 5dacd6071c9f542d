package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * The menu's colours.
 */
class MenuColorConfig : Serializable
