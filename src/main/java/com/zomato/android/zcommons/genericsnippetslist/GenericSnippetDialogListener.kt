package com.zomato.android.zcommons.genericsnippetslist

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The host of a GenericSnippetDialogFragment, told of the actions its footer starts.
 */
interface GenericSnippetDialogListener {
    fun onDialogActionClick(data: ActionItemData?)
}
