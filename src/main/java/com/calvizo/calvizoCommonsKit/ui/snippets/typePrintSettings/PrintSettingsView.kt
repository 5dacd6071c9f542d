/*
 * Shows a copies count followed by a "+" button. The view keeps no count of its own, so the caller
 * must call setCopies with the new value after each increment.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener

/**
 * The print order's settings row: the number of copies with a "+" that asks [interaction] for one
 * more.
 */
class PrintSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onCopyIncrementClicked()
    }

    private val copiesView = TextView(context).also { addView(it) }
    val incrementButton = Button(context).also {
        it.text = "+"
        // Inside also, this is the PrintSettingsView, not the button, so the listener is given the
        // whole view.
        it.setOnClickListener(SwitchClickListener(this, 3))
        addView(it)
    }

    fun setCopies(copies: Int) {
        copiesView.text = copies.toString()
    }
}
