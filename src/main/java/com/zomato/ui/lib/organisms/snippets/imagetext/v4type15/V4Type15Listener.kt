package com.zomato.ui.lib.organisms.snippets.imagetext.v4type15

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Taps of the v4 image-text snippet of type 15, each with the click action of what was tapped.
 */
interface V4Type15Listener {
    fun onV4ImageTextSnippetType15Click(clickAction: ActionItemData?)

    fun onV4ImageTextSnippetType15BottomButtonClick(clickAction: ActionItemData?)

    fun onV4ImageTextSnippetType15BottomTagClick(clickAction: ActionItemData?)

    fun onV4ImageTextSnippetType15RightTagClick(clickAction: ActionItemData?)
}
