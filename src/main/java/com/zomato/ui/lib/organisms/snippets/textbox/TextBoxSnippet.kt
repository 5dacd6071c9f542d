package com.zomato.ui.lib.organisms.snippets.textbox

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH

/**
 * A text box: an input field and the data that places its cursor.
 */
class TextBoxSnippet @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    data class TextFieldData(
        @Expose
        @SerializedName("cursor_position")
        val cursorPosition: Int? = null
    )

    var textFieldData: TextFieldData? = null

    val inputField = ZInputType3VH(context).also { addView(it) }

    companion object {
        /** Puts the cursor at the data's cursorPosition, kept within the text. */
        fun runPostedTask(target: TextBoxSnippet) {
            val editText = target.inputField.editText
            target.textFieldData?.cursorPosition?.let {
                editText.setSelection(it.coerceIn(0, editText.text.length))
            }
        }
    }
}
