package com.zomato.ui.atomiclib.utils

import android.app.AlertDialog
import android.content.Context
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData

object AlertDialogUtils {

    /**
     * Shows the alert with a button for each action it has; a tapped button is handed to
     * [onButtonClick]. Nothing shows without data or a context.
     */
    @JvmStatic
    fun showAlertDialog(alertData: AlertData?, context: Context?, onButtonClick: (ButtonData?) -> Unit) {
        if (alertData == null || context == null) return
        val builder = AlertDialog.Builder(context)
            .setTitle(alertData.title?.text)
            .setMessage(alertData.message?.text)
        alertData.positiveAction?.let { b -> builder.setPositiveButton(b.text) { _, _ -> onButtonClick(b) } }
        alertData.negativeAction?.let { b -> builder.setNegativeButton(b.text) { _, _ -> onButtonClick(b) } }
        alertData.neutralAction?.let { b -> builder.setNeutralButton(b.text) { _, _ -> onButtonClick(b) } }
        builder.show()
    }
}
