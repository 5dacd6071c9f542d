package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import android.content.Context
import android.widget.FrameLayout

/**
 * Multiline text snippet type 4, whose right side can mask its text.
 */
class MultilineTextSnippetType4(context: Context) : FrameLayout(context) {
    val maskedStateType: String = "masked"
    val unMaskedStateType: String = "unmasked"
}
