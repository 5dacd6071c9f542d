/*
 * Holds the cart's info text and turns bottom-button actions into one-shot events that
 * ZWalletCartFragment observes and resolves.
 */
package com.zomato.walletkit.wallet.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

class ZWalletCartViewModel : ViewModel() {

    val infoContainerLD: MutableLiveData<TextData?> = MutableLiveData()
    val clickActionEvent: SingleLiveEvent<ActionItemData> = SingleLiveEvent()

    fun handleBottomButton(clickAction: ActionItemData?) {
        // A null action is dropped, so the event never carries null from here.
        clickAction ?: return
        clickActionEvent.value = clickAction
    }
}
