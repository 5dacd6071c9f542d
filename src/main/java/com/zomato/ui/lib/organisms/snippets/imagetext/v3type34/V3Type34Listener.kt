package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

/**
 * Taps of the v3 image-text snippet of type 34.
 */
interface V3Type34Listener {
    fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(
        itemData: V3Type34BottomContainerItemData?,
        parentSnippetId: String?
    )
}
