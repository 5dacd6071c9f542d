package com.calvizo.calvizoCommonsKit.ui.snippets.cancelOrder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * The reasons to cancel an order, one radio button each; the chosen reason's id goes to the
 * callback, and null when the choice is cleared.
 */
class CancelOrderSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs) {

    interface CancelOrderSnippetCallback {
        fun onReasonSelected(menuId: Int?)
    }

    var callback: CancelOrderSnippetCallback? = null

    init {
        orientation = VERTICAL
        setOnCheckedChangeListener { _, checkedId ->
            callback?.onReasonSelected(if (checkedId == View.NO_ID) null else checkedId)
        }
    }

    /**
     * Shows one button per reason, keyed by the reason's id, in the map's order.
     */
    fun setReasons(reasons: Map<Int, String>) {
        clearCheck()
        removeAllViews()
        reasons.forEach { (reasonId, text) ->
            addView(RadioButton(context).apply {
                id = reasonId
                this.text = text
            })
        }
    }

    /**
     * The text of the chosen reason, or null when none is chosen.
     */
    fun getSelectedReasonText(): String? =
        findViewById<RadioButton>(checkedRadioButtonId)?.text?.toString()
}
