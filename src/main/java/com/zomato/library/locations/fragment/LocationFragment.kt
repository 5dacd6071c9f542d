/*
 * Reuses its base location fragment unchanged except for overriding iconClickKind with 21.
 */
package com.zomato.library.locations.fragment

import com.zomato.android.zcommons.tabbed.location.BaseLocationFragment

/**
 * The delivery location page.
 */
class LocationFragment : BaseLocationFragment() {

    override val iconClickKind: Int = 21
}
