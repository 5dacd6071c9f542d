package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The offer card on the order tracking page; a tap shows it pressed until the posted release.
 */
class CrystalOfferSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        fun runPostedTask(target: CrystalOfferSnippet) {
            target.isPressed = false
        }
    }
}
