package com.library.zomato.ordering.menucart.helpers

import java.io.Serializable

/**
 * The menu's offline search.
 */
class MenuOfflineSearchConfig {

    class BottomSearchBarData : Serializable
}
