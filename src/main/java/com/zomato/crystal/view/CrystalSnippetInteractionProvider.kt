/*
 * Receives snippet click actions; apiCallListener defaults to null, so callers may pass only the
 * action.
 */
package com.zomato.crystal.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener

interface CrystalSnippetInteractionProvider {

    fun handleActionItemData(actionItemData: ActionItemData?, apiCallListener: ApiCallListener? = null)
}
