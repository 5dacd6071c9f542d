/*
 * Shows the custom cart popup, and the payload is asserted non-null, so a null event throws.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.CustomCartPopupData

class OnCustomCartPopup(private val fragment: BaseCartFragment) : Function1<CustomCartPopupData?, Unit> {
    override fun invoke(p1: CustomCartPopupData?) {
        fragment.showCustomCartPopup(p1!!)
    }
}
