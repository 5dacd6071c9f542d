package com.library.zomato.ordering.postordercart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.commons.common.Event
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The post-order cart's view model: tracks its buttons and hands their actions to the page.
 */
class POCViewModel : ViewModel() {

    /**
     * Each action to carry out, with the item that sent it when there is one.
     */
    val clickActionEvent = MutableLiveData<Event<Pair<ActionItemData, Any?>>>()

    fun trackButtonClick(buttonData: ButtonData) {
        UiKitTracker.trackEvent(buttonData, "tap", null, null, null)
    }

    fun handleClickAction(clickAction: ActionItemData?, source: Any?) {
        clickAction ?: return
        clickActionEvent.value = Event(clickAction to source)
    }
}
