package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A button whose primary text is set first and shown when the button is updated.
 */
open class ZUKButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    private var primaryText: CharSequence? = null

    /** The data last set through [setButtonData]. */
    var currentData: ButtonData? = null
        private set

    /** Shows the data's text; a button without text is hidden. */
    fun setButtonData(data: ButtonData?) {
        currentData = data
        setButtonPrimaryText(data?.text)
        updateButton()
        visibility = if (data?.text.isNullOrEmpty()) GONE else VISIBLE
    }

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
