package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3Type82ClickListener
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH

/**
 * An input with a bottom edit button. Once bound, the field slides into place (ending with the
 * text aligned to the start), takes focus and opens the keyboard; each change of the text goes to
 * [interaction].
 */
class ZInputTextType4 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ZInputType3VH.Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr) {

    val zTextInputField: TextInputLayout?
    val bottomContainer: View?
    private val bottomButton: ZButton

    /** Extra distance past its own height that the bottom container slides down when hidden. */
    val bottomOffset: Float = resources.getDimension(R.dimen.sushi_spacing_base)

    var snippetData: ZInputTextType4Data? = null
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_z_input_text_type4, this)
        orientation = VERTICAL
        zTextInputField = ViewCompat.requireViewById(this, R.id.z_text_input_field)
        bottomContainer = ViewCompat.requireViewById(this, R.id.bottom_container)
        bottomButton = ViewCompat.requireViewById(this, R.id.bottom_button)
        // V3Type82ClickListener's else branch: the edit button's action goes to interaction.
        bottomButton.setOnClickListener(V3Type82ClickListener(this, EDIT_BUTTON_CLICK))
        zTextInputField?.editText?.addTextChangedListener(InputTextWatcher(this))
        addOnLayoutChangeListener(FocusOnLayoutListener(this))
    }

    fun setData(data: ZInputTextType4Data?) {
        snippetData = data
        bottomButton.setButtonData(data?.bottomContainer?.button)
        zTextInputField?.editText?.gravity = Gravity.CENTER
        zTextInputField?.translationY = bottomOffset
        post { runPostedTask(this) }
    }

    fun onTextUpdated(text: String) {
        interaction?.handleFormField(FormFieldData(snippetData?.id, text))
    }

    companion object {
        private const val DETAIL_ANIMATION_DURATION = 300L
        private const val EDIT_BUTTON_CLICK = 29

        /**
         * Slides the input field into place; DetailAnimatorListener aligns the text to the start
         * and reports the end of the animation.
         */
        @JvmStatic
        fun runPostedTask(target: ZInputTextType4) {
            target.zTextInputField?.animate()
                ?.translationY(0f)
                ?.setDuration(DETAIL_ANIMATION_DURATION)
                ?.setListener(DetailAnimatorListener(target))
        }
    }
}
