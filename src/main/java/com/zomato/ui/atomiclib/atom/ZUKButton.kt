package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * A button whose primary text is set first and shown when the button is updated.
 */
open class ZUKButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    private var primaryText: CharSequence? = null

    fun setButtonPrimaryText(text: CharSequence?) {
        primaryText = text
    }

    fun updateButton() {
        text = primaryText
    }

    /**
     * While loading, the button takes no taps and hides its text; after, its primary text returns.
     */
    fun setLoading(loading: Boolean) {
        if (loading && primaryText == null) primaryText = text
        isEnabled = !loading
        text = if (loading) null else primaryText
    }

    companion object {
        @JvmField
        val DEFAULT_GRADIENT_ORIENTATION: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    }
}
