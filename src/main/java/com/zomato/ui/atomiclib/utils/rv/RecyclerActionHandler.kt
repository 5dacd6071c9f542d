package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import com.application.zomato.activities.ClickActionDispatcher
import com.application.zomato.activities.DispatchClickListener
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Hands the buttons of a list's alerts to [clickListener].
 */
class RecyclerActionHandler(val clickListener: ClickListener) {

    interface ClickListener {
        fun onAlertActionClicked(button: ButtonData?)
    }

    /**
     * Each of the alert's buttons that has data hands it on when tapped, and is tracked.
     */
    fun bindAlertButtons(alertData: AlertData, negativeButton: View, neutralButton: View) {
        alertData.negativeAction?.let { negativeButton.setOnClickListener(DispatchClickListener(this, 25, alertData, it)) }
        alertData.neutralAction?.let { neutralButton.setOnClickListener(ClickActionDispatcher(this, 15, alertData, it)) }
    }
}
