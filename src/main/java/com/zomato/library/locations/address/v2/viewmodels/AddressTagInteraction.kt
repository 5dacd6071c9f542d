/*
 * Declares a narrower tag listener that covers only toggling a tag and tapping it while disabled.
 */
package com.zomato.library.locations.address.v2.viewmodels

import com.zomato.library.locations.address.v2.models.AddressTag

interface AddressTagInteraction {
    fun onTagToggled(tag: AddressTag, selected: Boolean)
    fun onTagClickedWhileDisabled()
}
