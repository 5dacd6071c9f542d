package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData

fun getDimenPixel(@DimenRes dimenRes: Int, context: Context): Int = context.resources.getDimensionPixelSize(dimenRes)

fun screenWidth(): Int = ContextActivityUtils.getScreenWidth()

/** The button's text colour from its data, or null when it does not resolve. */
fun Context?.resolveButtonColor(colorData: ColorData?): Int? = ContextActivityUtils.getColorFromData(this, colorData)

fun Context?.resolveColorOrNull(colorData: ColorData?): Int? = ContextActivityUtils.getColorFromData(this, colorData)

/**
 * A debounced click that tracks the data that [trackingData] returns, then runs [onClick].
 */
fun View.safeClick(trackingData: () -> Any?, onClick: () -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackClick(trackingData())
            onClick()
        }
    })
}

/** The button's text between its prefix and suffix icon glyphs, the icons coloured by [iconColors]. */
fun TextView.setButtonTextAndIcon(
    text: String?,
    @ColorInt textColor: Int,
    suffixIconCode: String?,
    prefixIconCode: String?,
    textSize: Float,
    iconColors: IntArray = intArrayOf(textColor),
) {
    ContextActivityUtils.setButtonTextWithIcons(
        this, text, textColor, suffixIconCode, prefixIconCode, textSize, false, iconColors, floatArrayOf(textSize)
    )
}

/** A round background filled with [fillColor] and ringed by [strokeColor] when it resolves. */
fun View.setIconStroke(@ColorInt fillColor: Int, @ColorInt strokeColor: Int?, strokeWidth: Int) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(fillColor)
        strokeColor?.let { setStroke(strokeWidth, it) }
    }
}

fun ImageView.setImage(data: ImageData?, defaultAspectRatio: Float?) {
    ContextActivityUtils.setImageData(this, data, defaultAspectRatio)
}

/** A video's thumbnail; the view's size is set by its caller. */
fun ImageView.setThumbnailImage(imageData: ImageData?) {
    ContextActivityUtils.setImageData(this, imageData)
}

/** Margins in pixels; a null side keeps its margin. */
fun View.setMargins(marginStart: Int? = null, marginTop: Int? = null, marginEnd: Int? = null, marginBottom: Int? = null) {
    ContextActivityUtils.setMargins(this, marginStart, marginTop, marginEnd, marginBottom)
}

/** Paddings from dimension resources; a null side keeps its padding. */
fun View.setPadding(
    @DimenRes paddingStart: Int? = null,
    @DimenRes paddingTop: Int? = null,
    @DimenRes paddingEnd: Int? = null,
    @DimenRes paddingBottom: Int? = null,
) {
    ContextActivityUtils.setPaddingDimens(this, paddingStart, paddingTop, paddingEnd, paddingBottom)
}

/** Left, top, right and bottom paddings from dimension resources; a null side keeps its padding. */
fun View.setPaddingDimens(
    @DimenRes paddingLeft: Int? = null,
    @DimenRes paddingTop: Int? = null,
    @DimenRes paddingRight: Int? = null,
    @DimenRes paddingBottom: Int? = null,
) {
    setPadding(
        paddingLeft?.let { resources.getDimensionPixelOffset(it) } ?: this.paddingLeft,
        paddingTop?.let { resources.getDimensionPixelOffset(it) } ?: this.paddingTop,
        paddingRight?.let { resources.getDimensionPixelOffset(it) } ?: this.paddingRight,
        paddingBottom?.let { resources.getDimensionPixelOffset(it) } ?: this.paddingBottom,
    )
}
