/*
 * Collects stateless view helpers for ui-lib snippets: padding and height setters, image sizing
 * from ImageData, show and hide, a ripple wrapper, gradient backgrounds and a press-scale
 * animation. Every gradient setter goes through resolveColors, which returns at least two colours
 * or null. Helpers that take a nullable View ignore null, and layout changes are skipped when the
 * view has no layoutParams yet.
 */
package com.zomato.ui.lib.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * View helpers for padding, size, visibility and drawn backgrounds of ui-lib snippets.
 */
object ViewUtils2 {

    /**
     * The press shrinks the view to 95 percent and then returns it to full size.
     */
    private const val CLICK_SCALE = 0.95f
    /**
     * Each half of the press animation lasts this many milliseconds, so a full press takes 200 ms.
     */
    private const val CLICK_ANIMATION_DURATION = 100L

    fun setBottomPadding(bottomPadding: Int, view: View?) {
        view ?: return
        // Keeps the left, top and right padding and replaces only the bottom.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
    }

    /**
     * Sizes the view from the image's dp height (or the default dimension) and its aspect ratio,
     * both times factor.
     */
    fun setImageSize(view: View, imageData: ImageData?, factor: Float, @DimenRes defaultDimen: Int) {
        // The height in pixels is the image's dp height when it is set, otherwise the default
        // dimension resource.
        val height = imageData?.height?.let { ContextActivityUtils.dpToPx(it) }
            ?: view.resources.getDimensionPixelSize(defaultDimen)
        // Width is height times aspectRatio, and both are scaled by factor. For example, 100 px
        // with ratio 1.5 and factor 0.5 gives 75 by 50. Without a ratio the view is square.
        val width = imageData?.aspectRatio?.let { height * it } ?: height.toFloat()
        // Reassigning layoutParams makes the new size take effect. A view without params is left
        // unchanged.
        view.layoutParams?.let {
            it.width = (width * factor).toInt()
            it.height = (height * factor).toInt()
            view.layoutParams = it
        }
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    fun resetBackground(view: View) {
        view.background = null
    }

    /**
     * Wraps content (or the current background) in a ripple clipped to the corner radius.
     */
    fun setRippleEffect(view: View, @ColorRes rippleColor: Int, cornerRadius: Float, content: Drawable?) {
        // The mask only bounds the ripple to the rounded shape; its white fill is not drawn.
        val mask = GradientDrawable().apply {
            setColor(ContextCompat.getColor(view.context, android.R.color.white))
            this.cornerRadius = cornerRadius
        }
        // With null content, the current background is reused as the ripple's content, so it stays
        // visible under the ripple.
        view.background = RippleDrawable(
            ColorStateList.valueOf(ContextCompat.getColor(view.context, rippleColor)),
            content ?: view.background,
            mask
        )
    }

    fun setGradientColorBackground(view: View, gradientColorData: GradientColorData, radii: FloatArray) {
        // The background stays unchanged when none of the data's colours resolve.
        val colors = resolveColors(view, gradientColorData) ?: return
        view.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
            cornerRadii = radii
        }
    }

    fun setGradientBackground(view: View, gradientColorData: GradientColorData, cornerRadius: Float) {
        val colors = resolveColors(view, gradientColorData) ?: return
        // cornerRadius rounds all four corners equally, unlike the variants that take a radii
        // array.
        view.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
            this.cornerRadius = cornerRadius
        }
    }

    /**
     * Colours that the data does not resolve to (fewer than two) fall back to color0 and color1.
     */
    fun setGradientBackground(
        view: View,
        gradientColorData: GradientColorData?,
        radii: FloatArray,
        orientation: GradientDrawable.Orientation,
        color0: Int,
        color1: Int
    ) {
        // The fallback pair is used only when the data is null or none of its colours resolve. A
        // single resolved colour is doubled instead.
        val colors = gradientColorData?.let { resolveColors(view, it) } ?: intArrayOf(color0, color1)
        view.background = GradientDrawable(orientation, colors).apply {
            // radii holds four x,y pairs, starting at top-left and going clockwise.
            cornerRadii = radii
        }
    }

    fun animateClick(view: View?) {
        view ?: return
        // Cancelling first stops a running press, so a quick second tap starts again from the
        // current scale.
        view.animate().cancel()
        view.animate()
            .scaleX(CLICK_SCALE)
            .scaleY(CLICK_SCALE)
            .setDuration(CLICK_ANIMATION_DURATION)
            .withEndAction {
                // The second half restores scale 1. It runs only when the shrink ends without
                // being cancelled.
                view.animate().scaleX(1f).scaleY(1f).setDuration(CLICK_ANIMATION_DURATION).start()
            }
            .start()
    }

    fun setViewHeight(height: Int, view: View?) {
        view ?: return
        view.layoutParams?.let {
            it.height = height
            // Reassigning layoutParams is what makes the new height apply.
            view.layoutParams = it
        }
    }

    private fun resolveColors(view: View, gradientColorData: GradientColorData): IntArray? {
        val colors = gradientColorData.colors
            ?.mapNotNull { ContextActivityUtils.getColorFromData(view.context, it) }
            ?: return null
        return when (colors.size) {
            0 -> null
            // A gradient needs two colours, so a single colour is doubled into a flat fill; for
            // example, [red] becomes [red, red].
            1 -> intArrayOf(colors[0], colors[0])
            else -> colors.toIntArray()
        }
    }
}
