/*
 * Draws a Material button from ButtonData and restyles it according to its type. setButtonData
 * hides the button when it has no text, stores the type, then sets the text, text style, colours,
 * padding and enabled state. setButtonColor reads the stored type, so a later colour change keeps
 * the current look, and changing the type needs a new setButtonData call.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.google.android.material.button.MaterialButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A button drawn from ButtonData: "solid" fills with the button colour, "outline" strokes it, and
 * "text" or "underline" show only coloured text.
 */
open class ZButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Read only by setButtonColor. A null or unknown type gets the solid look.
     */
    private var buttonType: String? = TYPE_SOLID

    fun setButtonData(data: ButtonData?, @DimenRes paddingHorizontalRes: Int? = null) {
        val text = data?.text
        // Null data or empty text hides the view and leaves every other property as it was.
        if (data == null || text.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        buttonType = data.type ?: TYPE_SOLID
        // Markdown is applied only when isMarkdown equals 1. Null or any other value shows the
        // text unchanged.
        this.text = if (data.isMarkdown == 1) ContextActivityUtils.getMarkdownText(context, text, null, 1) else text
        applyTextType(this, ContextActivityUtils.getTextTypeForButtonSize(data.size))
        // The colour is applied before bgColor, so a given bgColor overrides the background tint
        // chosen for the type. With no usable colour, DEFAULT_COLOR is used.
        setButtonColor(ContextActivityUtils.getColorFromData(context, data.color) ?: DEFAULT_COLOR)
        ContextActivityUtils.getColorFromData(context, data.bgColor)?.let {
            backgroundTintList = ColorStateList.valueOf(it)
        }
        // Null keeps the current horizontal padding. A resource sets start and end to the same
        // value and keeps top and bottom.
        paddingHorizontalRes?.let {
            val padding = resources.getDimensionPixelOffset(it)
            setPaddingRelative(padding, paddingTop, padding, paddingBottom)
        }
        // Only isActionDisabled equal to 1 disables the button, so null leaves it enabled.
        isEnabled = data.isActionDisabled != 1
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    fun isButtonEnabled(): Boolean = isEnabled

    fun setButtonColor(@ColorInt color: Int) {
        when (buttonType) {
            TYPE_OUTLINE -> {
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                strokeColor = ColorStateList.valueOf(color)
                // One pixel per unit of density, at least 1: a density of 2.75 gives 2, and a
                // density of 0.75 truncates to 0 and is raised to 1.
                strokeWidth = resources.displayMetrics.density.toInt().coerceAtLeast(1)
                // Clears any underline set earlier, since the same view can switch type between
                // calls.
                paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                setTextColor(color)
            }
            TYPE_TEXT, TYPE_UNDERLINE, TYPE_UNDERLINED -> {
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                strokeWidth = 0
                setTextColor(color)
                // Only "text" clears the underline. "underline" and "underlined" both set it.
                paintFlags = if (buttonType == TYPE_TEXT) {
                    paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                } else {
                    paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            }
            else -> {
                // Solid, null and any unknown type fill the button with the colour and show white
                // text.
                backgroundTintList = ColorStateList.valueOf(color)
                strokeWidth = 0
                setTextColor(Color.WHITE)
                paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }
    }

    private companion object {
        const val TYPE_SOLID = "solid"
        const val TYPE_OUTLINE = "outline"
        const val TYPE_TEXT = "text"
        const val TYPE_UNDERLINE = "underline"
        const val TYPE_UNDERLINED = "underlined"
        val DEFAULT_COLOR = Color.parseColor("#EF4F5F")
    }
}
