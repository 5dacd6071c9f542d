/*
 * Callbacks a host implements for crystal snippet type 6. Every parameter is nullable, so
 * implementations must handle a null action or a null item.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type6

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface CrystalSnippetType6Interaction {
    fun onSnippetClicked(data: ActionItemData?)
    fun onSnippetButtonClicked(data: ActionItemData?)
    fun onSnippetBottomButtonClicked(data: ActionItemData?)
    fun onCrystalSnippetType6ButtonClicked(data: ActionItemData?, clickedItem: CrystalSnippetDataType6?)
    fun onCrystalSnippetType6Clicked(clickedItem: CrystalSnippetDataType6?)
}
