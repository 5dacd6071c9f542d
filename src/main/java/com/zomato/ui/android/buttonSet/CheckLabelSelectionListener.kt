/*
 * Hears ZCheckLabel taps: the tapped label's item when it is checked, and each sibling's item when
 * that tap unchecks it.
 */
package com.zomato.ui.android.buttonSet

import com.zomato.ui.android.buttonsNew.ZCheckLabel

interface CheckLabelSelectionListener {
    fun onCheckLabelSelected(flag: ZCheckLabel.CheckLabelItem)
    fun onCheckLabelUnselected(flag: ZCheckLabel.CheckLabelItem)
}
