package com.library.zomato.ordering.menucart.models

import java.io.Serializable

/**
 * The menu tabs' layout.
 */
class MenuTabsLayoutUiData : Serializable
