/*
 * A checkable row of a radio button and a title. checkedState holds the value, the radio only
 * mirrors it and ignores taps, and the row's taps go to a SwitchClickListener.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typecompoundbutton.items.typeProductBuyMore

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.RadioButton
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener

/**
 * One option of the "buy more" choice: a tap selects it (a selected one stays selected), and
 * [onCheckedChange] hears the change.
 */
class ProductBuyMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var onCheckedChange: ((ProductBuyMoreView, Boolean) -> Unit)? = null
) : LinearLayout(context, attrs), Checkable {

    private val radio = RadioButton(context).also { it.isClickable = false; addView(it) }
    private val titleView = TextView(context).also { addView(it) }

    private var checkedState = false

    val checked: Boolean
        get() = checkedState

    init {
        setOnClickListener(SwitchClickListener(this, 6))
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value again does nothing, so onCheckedChange hears only real changes:
        // calling setChecked(true) twice notifies once.
        if (checkedState == checked) return
        checkedState = checked
        radio.isChecked = checked
        // The view itself is passed so one callback can serve a group of options. By now isChecked
        // already returns the new value.
        onCheckedChange?.invoke(this, checked)
    }

    override fun isChecked(): Boolean = checkedState

    override fun toggle() {
        setChecked(!checkedState)
    }
}
