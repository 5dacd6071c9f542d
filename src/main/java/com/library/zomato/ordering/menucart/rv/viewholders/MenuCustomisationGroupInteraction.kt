/*
 * Callback contract for customisation groups: one call for a tap on a disabled group, and one that
 * receives the tapped group's data.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationGroupData

/**
 * Receives taps on the customisation choices.
 */
interface MenuCustomisationGroupInteraction {
    fun onDisabledGroupClicked()

    fun onGroupClicked(data: MenuCustomisationGroupData)
}
