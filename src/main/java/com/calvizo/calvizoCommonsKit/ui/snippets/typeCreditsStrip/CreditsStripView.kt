/*
 * Builds a horizontal row of a title and a check box. The check box ignores taps itself, so the
 * row's taps go to a SwitchClickListener. Any change of the box's state is passed to
 * onCreditsToggled, and setData refreshes the row without reporting that change as a toggle.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeCreditsStrip

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener

/**
 * The cart's credits strip: a tap anywhere on it turns the use of the credits on or off, and
 * [onCreditsToggled] hears the new state.
 */
class CreditsStripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var onCreditsToggled: ((Boolean) -> Unit)? = null
) : LinearLayout(context, attrs) {

    class Binding(val title: TextView, val compoundButton: CompoundButton)

    val binding = Binding(TextView(context), CheckBox(context))

    init {
        /**
         * Width 0 with weight 1 lets the title fill whatever width the check box leaves.
         */
        addView(binding.title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(binding.compoundButton)
        binding.compoundButton.isClickable = false
        binding.compoundButton.setOnCheckedChangeListener { _, checked -> onCreditsToggled?.invoke(checked) }
        setOnClickListener(SwitchClickListener(this, 2))
    }

    fun setData(title: String?, checked: Boolean) {
        binding.title.text = title
        // Detached during the bind, so setting the bound value (for example false to true) does
        // not call onCreditsToggled(true) as if the user had toggled it.
        binding.compoundButton.setOnCheckedChangeListener(null)
        binding.compoundButton.isChecked = checked
        binding.compoundButton.setOnCheckedChangeListener { _, isOn -> onCreditsToggled?.invoke(isOn) }
    }
}
