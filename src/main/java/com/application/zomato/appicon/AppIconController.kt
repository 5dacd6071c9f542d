/*
 * Builds and shows an alert dialog from an AlertData. Its title and message become the dialog's
 * text, and its negative action is drawn as a ZButton that serves as the dialog's custom view.
 */
package com.application.zomato.appicon

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.application.zomato.activities.DispatchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.utils.rv.RecyclerActionHandler

/**
 * Asks before the app's launcher icon changes; the alert's buttons go to [clickListener].
 */
class AppIconController(val context: Context, val clickListener: RecyclerActionHandler.ClickListener) {

    fun showAlert(alertData: AlertData): Dialog {
        // The button is created before the dialog because it has to be passed to setView. It is
        // added even when negativeAction is null.
        val negativeButton = ZButton(context).apply { setButtonData(alertData.negativeAction) }
        val dialog = AlertDialog.Builder(context)
            .setTitle(alertData.title?.text)
            .setMessage(alertData.message?.text)
            .setView(negativeButton)
            .create()
        // A click handler is attached only when there is a negative action, so a null action
        // leaves the button with no listener.
        alertData.negativeAction?.let {
            negativeButton.setOnClickListener(DispatchClickListener(this, 1, alertData, it))
        }
        dialog.show()
        // The dialog is returned already showing.
        return dialog
    }
}
