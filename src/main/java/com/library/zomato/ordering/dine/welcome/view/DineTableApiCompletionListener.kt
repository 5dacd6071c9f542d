package com.library.zomato.ordering.dine.welcome.view

import com.library.zomato.ordering.dine.welcome.data.DineTableStateButton
import com.zomato.android.zcommons.data.apiaction.ApiActionDataWithState
import com.zomato.ui.atomiclib.data.action.ApiActionData

/**
 * Ends the table sheet's API call: a success closes the sheet, a failure shows the failure
 * state's button.
 */
class DineTableApiCompletionListener(
    private val stateButton: DineTableStateButton,
    private val actionData: ApiActionDataWithState,
    private val sheet: DineTableSanitizationBottomSheet
) : ApiActionData.CompletionListener {

    override fun onSuccess(response: Any?) {
        if (sheet.isAdded) sheet.dismissAllowingStateLoss()
    }

    override fun onFailure(t: Throwable) {
        val state = stateButton.states?.get(actionData.failureState) ?: return
        if (sheet.isAdded) sheet.setButtonData(state.buttonData)
    }
}
