package com.zomato.ui.lib.organisms.snippets.headers

import android.graphics.RectF
import android.view.View

/**
 * Places a header's [contentView] inside its wrapper, at [contentBounds].
 */
class HeaderWrapperViewRenderer(val contentView: View) {
    val contentBounds = RectF()
}
