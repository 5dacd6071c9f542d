/*
 * Inflates a search bar layout into itself and keeps the Lottie container, view and overlay for
 * callers that play an animation over the field.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

/**
 * A search field with an animation layer that can play over it.
 */
open class VSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val lottieContainer: View
    val lottieView: ZLottieAnimationView
    val lottieOverlay: View

    init {
        // Attaches to this view, so the lookups below must follow it; requireViewById throws if an
        // id is missing from the layout.
        LayoutInflater.from(context).inflate(R.layout.layout_v_search_bar, this, true)
        lottieContainer = requireViewById<View>(R.id.v_search_bar_lottie_container)
        lottieView = requireViewById<ZLottieAnimationView>(R.id.v_search_bar_lottie_view)
        lottieOverlay = requireViewById<View>(R.id.v_search_bar_lottie_overlay)
    }
}
