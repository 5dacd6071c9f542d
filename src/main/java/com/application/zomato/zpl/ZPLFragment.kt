/*
 * Shows a ZButton, built from the ButtonData in its arguments, over a hidden ProgressBar inside
 * one FrameLayout. The two views are kept in fields for later use. resolveMultiAction picks the
 * API call out of a multi action, and makeApiCall runs such a call through ActionItemResolver
 * against the host activity.
 */
package com.application.zomato.zpl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The prediction league page: its action button runs an API call multi action.
 */
class ZPLFragment : Fragment() {

    /**
     * Both are null until onCreateView assigns them.
     */
    var actionButton: Button? = null
    var progressView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData ?: ButtonData()
        val button = ZButton(requireContext()).apply {
            setButtonData(buttonData)
            setOnClickListener(ActionClickListener(11, buttonData, this@ZPLFragment))
        }
        // Starts hidden; nothing in this class shows it.
        val progress = ProgressBar(requireContext()).apply { visibility = View.GONE }
        actionButton = button
        progressView = progress
        return FrameLayout(requireContext()).apply {
            addView(button)
            addView(progress)
        }
    }

    /**
     * The multi action's API call: the first of its actions that carries one.
     */
    fun resolveMultiAction(action: ActionItemData): ActionItemData {
        // For a list [open-url item, API-call item], this returns the second item; when actionData
        // is not a list, or no element carries ApiCallActionData, the action itself comes back.
        val list = action.actionData as? List<*>
        return list?.filterIsInstance<ActionItemData>()?.firstOrNull { it.actionData is ApiCallActionData } ?: action
    }

    fun makeApiCall(data: ApiCallActionData) {
        // Wraps the call as an "api_call_on_tap" action; activity is null while the fragment is
        // detached.
        ActionItemResolver.resolve(ActionItemData("api_call_on_tap", data), activity)
    }

    companion object {
        /**
         * Key under which callers put the serialized ButtonData that onCreateView reads.
         */
        const val ARG_BUTTON = "button"
    }
}
