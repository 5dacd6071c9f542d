/*
 * Lets the generic form's host receive the action its submit starts.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface GenericFormSubmitListener {
    fun onSubmitAction(action: ActionItemData)
}
