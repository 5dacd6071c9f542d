/*
 * Null-tolerant list and string checks, plus accessibility and font-scale readings of a possibly
 * null context.
 */
package com.zomato.commons.helpers

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Null-safe helpers for lists and strings, and the accessibility settings sent with requests.
 */
object ListHelper {

    fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /**
     * Out-of-range positions give null instead of throwing: position 3 on a list of size 3 returns
     * null.
     */
    fun <T> getItemAtPosition(position: Int, list: List<T>?): T? =
        if (list != null && position >= 0 && position < list.size) list[position] else null

    fun getNonNullString(text: String?): String = text ?: ""

    /**
     * Copies into a new ArrayList, so later changes to the source list do not show in the result.
     */
    fun <T> serialize(list: List<T>?): ArrayList<T>? = list?.let { ArrayList(it) }

    fun isTalkBackEnabled(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
        // Both must be on: a screen reader such as TalkBack turns on touch exploration, while an
        // enabled manager alone may be another service.
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }

    /**
     * Defaults to 1f, normal size, when no context or configuration is available.
     */
    fun getFontScale(context: Context?): Float = context?.resources?.configuration?.fontScale ?: 1f
}
