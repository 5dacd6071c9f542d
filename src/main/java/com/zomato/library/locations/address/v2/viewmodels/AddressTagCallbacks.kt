/*
 * Defines what a tag row reports: selection changes, the start and end of custom tag entry, taps
 * while disabled, and edits to a default tag's value.
 */
package com.zomato.library.locations.address.v2.viewmodels

import com.zomato.library.locations.address.v2.models.AddressTag

interface AddressTagCallbacks {
    fun onTagChanged(tag: AddressTag, selected: Boolean)
    fun onStartedAddingTag(tag: AddressTag, value: String)
    fun onEndAddingTag(tag: AddressTag, value: String)
    fun onTagClickedWhileDisabled()
    fun onDefaultTagValueChanged(tag: AddressTag, value: String)
}
