/*
 * Applies one-shot values to SaveAddressFragment, with kind choosing the effect. Kind 0 hides the
 * keyboard and dismisses the screen, 1 hides the keyboard and shows a short toast, 2 sets the
 * navigation icon, and any other kind passes an action to the fragment.
 */
package com.zomato.library.locations.address.v2.views

import android.widget.Toast
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData

class SaveAddressObserver(val fragment: SaveAddressFragment, val kind: Int) :
    com.zomato.lifecycle.ValueObserver {

    override fun onChanged(action: Any?) {
        when (kind) {
            0 -> {
                // The dismiss and toast branches act only while the fragment is added, so values
                // that arrive after detach are dropped.
                if (fragment.isAdded) {
                    KeyboardHelper.hideKeyboard(fragment.activity)
                    fragment.communicator.dismissScreen()
                }
            }

            1 -> {
                // A null message shows no toast and leaves the keyboard as it is.
                val msg = action as String?
                if (msg != null && fragment.isAdded) {
                    KeyboardHelper.hideKeyboard(fragment.activity)
                    Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {
                val iconRes = action as Int
                // The value is used as a resource id for the navigation icon.
                fragment.setNavIcon(iconRes)
            }

            else -> {
                (action as ActionItemData?)?.let {
                    // "update_form_field" actions are not handled by the fragment
                    if (it.actionType != "update_form_field") {
                        // A null action is dropped, as is any action whose type is
                        // update_form_field.
                        fragment.handleAction(it)
                    }
                }
            }
        }
    }
}
