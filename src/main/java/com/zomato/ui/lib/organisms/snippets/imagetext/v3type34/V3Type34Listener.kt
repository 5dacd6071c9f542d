/*
 * Callbacks through which a type 34 snippet reports taps and checkbox changes. Most of them pass
 * the whole item, while the bottom-item and switch-item callbacks pass the tapped piece.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

/**
 * Taps of the v3 image-text snippet of type 34.
 */
interface V3Type34Listener {
    fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(
        itemData: V3Type34BottomContainerItemData?,
        parentSnippetId: String?
    )

    fun onTopContainerClicked(data: V3ImageTextSnippetType34Data?)

    fun onRightIconClicked(data: V3ImageTextSnippetType34Data?)

    fun onMainContainerClicked(data: V3ImageTextSnippetType34Data?)

    fun onBottomButtonClicked(data: V3ImageTextSnippetType34Data?)

    fun onRightButtonClicked(data: V3ImageTextSnippetType34Data?)

    fun onSwitchContainerClicked(data: V3ImageTextSnippetType34Data?)

    fun onSwitchItemClicked(item: V3Type34SwitchItem?)

    fun onTooltipButtonClicked(data: V3ImageTextSnippetType34Data?)

    fun onTooltipContainerClicked(data: V3ImageTextSnippetType34Data?)

    fun onCheckboxTextClicked(data: V3ImageTextSnippetType34Data?)

    fun onCheckboxCheckedChanged(data: V3ImageTextSnippetType34Data?, isChecked: Boolean)

    /**
     * Together with setShownPureVegFleetCheckboxAnimation, lets the implementer keep the flag that
     * decides whether the checkbox animation still has to play.
     */
    fun haveShownPureVegFleetCheckboxAnimation(): Boolean

    fun setShownPureVegFleetCheckboxAnimation(shown: Boolean)
}
