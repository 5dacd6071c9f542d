package com.library.zomato.ordering.menucart.rv

/**
 * The menu's list; its header's link button tells [listener].
 */
class MenuAdapter(val listener: Listener?) {

    interface Listener {
        fun onLinkButtonClick(id: String?)
    }
}
