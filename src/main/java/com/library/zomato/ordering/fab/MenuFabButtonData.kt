package com.library.zomato.ordering.fab

import java.io.Serializable

/**
 * The menu fab's button.
 */
class MenuFabButtonData : Serializable
