/*
 * Turns click actions into one-shot events on clickActionEvent for the page to observe; a null
 * action sends nothing.
 */
package com.library.zomato.ordering.instructions.viewmodel

import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData

class InstructionsViewModel : ViewModel() {

    val clickActionEvent = SingleLiveEvent<ActionItemData>()

    fun handleClickAction(clickAction: ActionItemData?) {
        clickAction?.let { clickActionEvent.value = it }
    }
}
