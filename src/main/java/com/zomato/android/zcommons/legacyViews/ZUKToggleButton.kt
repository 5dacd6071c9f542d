package com.zomato.android.zcommons.legacyViews

import android.content.Context
import android.util.AttributeSet
import android.widget.ToggleButton

/**
 * The legacy on/off button, e.g. follow and unfollow.
 */
open class ZUKToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ToggleButton(context, attrs)
