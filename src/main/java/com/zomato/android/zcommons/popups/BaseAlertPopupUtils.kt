/*
 * Builds a platform AlertDialog with up to three buttons, adding each one only when its action
 * data is present.
 */
package com.zomato.android.zcommons.popups

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Shows an alert from its data; a button's action goes to the click action handler of the kit
 * named by the source key.
 */
object BaseAlertPopupUtils {

    @JvmStatic
    fun showAlert(
        sourceKey: String?,
        context: Context,
        activity: Activity?,
        alertData: AlertData,
        dismissListener: DialogInterface.OnDismissListener?
    ): AlertDialog {
        // Each tap looks up the handler for sourceKey when it happens. A button with no click
        // action, or a key with no handler, just closes the dialog as alert buttons do.
        fun onTap(button: ButtonData?) = DialogInterface.OnClickListener { _, _ ->
            button?.clickAction?.let { ClickActionHandlerRegistry.getHandler(sourceKey)?.handleClickAction(it, activity) }
        }
        // The activity is preferred over the plain context when one is given.
        val builder = AlertDialog.Builder(activity ?: context)
            .setTitle(alertData.title?.text)
            .setMessage(alertData.message?.text)
            .setOnDismissListener(dismissListener)
        alertData.positiveAction?.let { builder.setPositiveButton(it.text, onTap(it)) }
        alertData.negativeAction?.let { builder.setNegativeButton(it.text, onTap(it)) }
        alertData.neutralAction?.let { builder.setNeutralButton(it.text, onTap(it)) }
        // Shows the dialog and returns it, so the caller can dismiss it; the dismiss listener runs
        // on every close, button taps included.
        return builder.show()
    }
}
