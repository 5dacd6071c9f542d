package com.calvizo.calvizoCommonsKit.ui.snippets.type2

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

/**
 * Told of the taps on the calvizo crystal snippets and of the click actions they start.
 */
interface CrystalSnippetInteraction {
    fun handleClickActionEvent(clickAction: ActionItemData)

    fun onCrystalSnippetType2MidButtonClicked(data: CrystalSnippetDataType2)

    fun onCrystalSnippetV2Type2Clicked(clickAction: ActionItemData)
}
