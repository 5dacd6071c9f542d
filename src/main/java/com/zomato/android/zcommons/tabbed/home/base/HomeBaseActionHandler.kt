package com.zomato.android.zcommons.tabbed.home.base

import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.IconData

/**
 * What the home's header asks of the screen that hosts it.
 */
interface HomeBaseActionHandler {
    val iconBinder: IconBinder

    /**
     * Puts an icon into the header's icon view.
     */
    open class IconBinder {
        open fun bindIcon(iconData: IconData, view: StaticIconView) {
            view.setIconData(iconData)
        }
    }
}
