package com.zomato.dining.commons.ui

import com.zomato.android.zcommons.tabbed.location.BaseLocationFragment

/**
 * The location page of the dining tab.
 */
class DiningLocationFragment : BaseLocationFragment() {

    override val iconClickKind: Int = 20
}
