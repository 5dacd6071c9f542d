/*
 * Relays click actions to the screen as one-shot events. A non-null action is set on
 * clickActionEvent for the observer to resolve, and a null action is dropped.
 */
package com.zomato.dining.dining360.view

import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener

class Dining360ViewModel : ViewModel() {

    val clickActionEvent: SingleLiveEvent<ActionItemData> = SingleLiveEvent()

    fun handleDining360ClickActions(clickAction: ActionItemData?, apiCallListener: ApiCallListener?) {
        clickAction ?: return
        clickActionEvent.value = clickAction
    }
}
