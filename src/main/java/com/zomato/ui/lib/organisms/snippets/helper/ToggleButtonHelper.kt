package com.zomato.ui.lib.organisms.snippets.helper

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * Shows the state of a toggle button such as a bookmark.
 */
object ToggleButtonHelper {

    /**
     * Checks or unchecks the button and colours its text and icon with selectedColor or
     * unselectedColor; a non-null bgColor also fills its background. toggleType, e.g. "bookmark",
     * describes the button for accessibility.
     */
    @JvmStatic
    fun updateToggleButton(
        button: ZButton?,
        isSelected: Boolean,
        toggleType: String?,
        @ColorInt selectedColor: Int,
        @ColorInt unselectedColor: Int,
        @ColorInt bgColor: Int?
    ) {
        button ?: return
        val color = if (isSelected) selectedColor else unselectedColor
        button.isCheckable = true
        button.isChecked = isSelected
        button.isSelected = isSelected
        button.setTextColor(color)
        button.iconTint = ColorStateList.valueOf(color)
        bgColor?.let { button.backgroundTintList = ColorStateList.valueOf(it) }
        button.contentDescription = toggleType
    }
}
