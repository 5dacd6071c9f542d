package com.library.zomato.ordering.menucart.rv.data

import java.io.Serializable

/**
 * The menu fab.
 */
class MenuFabData : Serializable
