/*
 * A text input, inflated from a layout, that reports each text change and each focus change to an
 * optional interaction. After every edit it first reports whether the text has any non-blank
 * character. It then sends the full text as a FormFieldData tagged with fieldId.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.textfield.FormFieldData

/**
 * An amount input: each change of the text goes to the interaction as a form field (under fieldId)
 * and enables its button while the text is not blank; focus changes are reported too.
 */
class ZInputType3VH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read at each change rather than captured, so set it before any text arrives; a null value is
     * passed on as it is.
     */
    var fieldId: String? = null

    val editText: EditText

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_z_input_type3, this, true)
        // Throws if the inflated layout lacks this id, so it must come after the inflate call.
        editText = requireViewById(R.id.z_input_type3_edit_text)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text set from code also arrives here, so setText calls reach the interaction
                // too. A null Editable counts as empty. Text of only spaces, such as "  ",
                // disables the button, while "12" enables it.
                val text = s?.toString().orEmpty()
                interaction?.updateButtonState(text.isNotBlank())
                interaction?.handleFormField(FormFieldData(fieldId, text))
            }
        })
        editText.setOnFocusChangeListener { _, hasFocus ->
            interaction?.onFocusChange(hasFocus)
        }
    }

    /**
     * Of these callbacks, this view itself calls only updateButtonState, handleFormField and
     * onFocusChange.
     */
    interface Interaction {
        fun updateButtonState(enabled: Boolean)

        fun handleDropdownClick(item: ActionItemData?)

        fun onEditButtonClick(action: ActionItemData?)

        fun onDetailPageAnimationCompleted()

        fun onZInputType3TimerEnd(action: ActionItemData?)

        fun changeZInputType4BottomButtonState(newState: Boolean)

        fun handleFormField(formField: FormFieldData)

        fun onFocusChange(hasFocus: Boolean)
    }
}
