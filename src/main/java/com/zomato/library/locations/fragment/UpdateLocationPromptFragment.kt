/*
 * Dialog fragment that holds a listener for a secondary action, a serializable init model and a
 * static helper for tracking button events.
 */
package com.zomato.library.locations.fragment

import androidx.fragment.app.DialogFragment
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.TrackableItem
import java.io.Serializable

/**
 * Asks the user to update the delivery location; [LocationPromptInitModel] is what it opens with.
 */
class UpdateLocationPromptFragment : DialogFragment() {

    interface ActionListener {
        fun onSecondaryAction(clickAction: ActionItemData?)
    }

    var actionListener: ActionListener? = null

    /**
     * The model is Serializable, so it can be put into a Bundle. Every field has a default, so an
     * empty model is valid.
     */
    class LocationPromptInitModel(
        val type: String? = null,
        val secondaryButton: ButtonData? = null,
        val dismissOnSecondaryActionClick: Boolean = false
    ) : Serializable

    companion object {
        @JvmStatic
        fun trackButtonEvent(item: TrackableItem, eventName: String) {
            // Tracking happens only once an AtomicLibProvider has been set in the holder; until
            // then the call does nothing.
            AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackEvent(item, eventName)
        }
    }
}
