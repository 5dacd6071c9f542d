package com.zomato.chatsdk.utils

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.application.zomato.R
import com.library.zomato.ordering.views.ViewClickDispatcher

/**
 * The chat's permission prompts.
 */
object PermissionUtils {

    interface PermissionInteraction {
        fun onAction()
    }

    /**
     * Shows why a permission is needed; its button closes the dialog and hands on to [interaction].
     */
    fun showPermissionDialog(context: Context, message: String?, interaction: PermissionInteraction): Dialog =
        Dialog(context).apply {
            setContentView(R.layout.dialog_chat_permission)
            findViewById<TextView>(R.id.chat_permission_message).text = message
            findViewById<TextView>(R.id.chat_permission_action)
                .setOnClickListener(ViewClickDispatcher(20, this, interaction))
            show()
        }
}
