/*
 * Fills a given LinearLayout with one button per ButtonData. The companion's handleButtonClick
 * routes a button's click action to the optional interaction.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener

/**
 * Shows the instructions' buttons in [container]; a button's action goes to [interaction]
 * (SnippetClickListener kind 11).
 */
class InstructionsViewHelper(val container: LinearLayout, var interaction: Interaction? = null) {

    interface Interaction {
        fun onInstructionButtonClicked(clickAction: ActionItemData?)
    }

    fun setButtons(buttons: List<ButtonData>?) {
        // Clears earlier buttons first, so each call replaces the list; null leaves the container
        // empty.
        container.removeAllViews()
        buttons?.forEach { button ->
            container.addView(ZButton(container.context).apply {
                setButtonData(button)
                // Each handler of kind 11 captures this helper and this one button's data.
                setOnClickListener(SnippetClickListener(11, this@InstructionsViewHelper, button))
            })
        }
    }

    companion object {
        fun handleButtonClick(helper: InstructionsViewHelper, button: ButtonData) {
            // Reads interaction at call time, so an interaction set after setButtons still
            // receives taps. With no interaction set, the action is dropped.
            helper.interaction?.onInstructionButtonClicked(button.clickAction)
        }
    }
}
