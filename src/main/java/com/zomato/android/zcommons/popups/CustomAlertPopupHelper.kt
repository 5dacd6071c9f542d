/*
 * Inflates one popup view per helper and fills it again from the data on each show.
 */
package com.zomato.android.zcommons.popups

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.DispatchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import java.lang.ref.WeakReference

/**
 * Shows a custom alert popup in [parent]; its action button runs the button's action through the
 * click action handler of [sourceKey] and closes the popup.
 */
class CustomAlertPopupHelper(
    activity: Activity,
    private val parent: ViewGroup,
    val sourceKey: String?,
    val dismissListener: DismissListener?
) {

    fun interface DismissListener {
        fun onDismiss()
    }

    /**
     * Inflated against parent for its layout params but not attached; show attaches it.
     */
    val containerView: View = LayoutInflater.from(activity).inflate(R.layout.layout_custom_alert_popup, parent, false)
    /**
     * Held weakly so that the helper does not keep the activity alive.
     */
    private val activityRef = WeakReference(activity)

    fun show(data: CustomAlertPopupData) {
        // A missing title or message clears the text rather than keeping the last one shown.
        containerView.findViewById<TextView>(R.id.popup_title).text = data.title?.text
        containerView.findViewById<TextView>(R.id.popup_message).text = data.message?.text
        val button = containerView.findViewById<ZButton>(R.id.popup_action_button)
        button.setButtonData(data.actionButton)
        button.setOnClickListener(DispatchClickListener(data, 10, this, activityRef))
        // Repeat calls reuse the same view and add it only while it has no parent, so it is never
        // added twice.
        if (containerView.parent == null) parent.addView(containerView)
    }
}
