package com.zomato.ui.atomiclib.data.config

import androidx.annotation.DimenRes

/**
 * Margins and paddings of a view as dimension resources (0 leaves a side unchanged), and its
 * gravity and layout gravity.
 */
data class LayoutConfigData(
    @DimenRes val marginStart: Int = 0,
    @DimenRes val marginEnd: Int = 0,
    @DimenRes val marginTop: Int = 0,
    @DimenRes val marginBottom: Int = 0,
    @DimenRes val paddingStart: Int = 0,
    @DimenRes val paddingEnd: Int = 0,
    @DimenRes val paddingTop: Int = 0,
    @DimenRes val paddingBottom: Int = 0,
    val gravity: Int? = null,
    val layoutGravity: Int? = null,
)
