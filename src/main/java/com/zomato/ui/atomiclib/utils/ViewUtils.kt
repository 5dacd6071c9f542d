package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Layout, background and binding helpers for views, built on ContextActivityUtils.
 */
object ViewUtils {

    @ColorInt
    fun getColorFromData(context: Context?, colorData: ColorData?): Int? =
        ContextActivityUtils.getColorFromData(context, colorData)

    fun getDimenInPx(@DimenRes dimenRes: Int, context: Context): Int =
        context.resources.getDimensionPixelOffset(dimenRes)

    fun getDimension(@DimenRes dimenRes: Int, context: Context): Float = context.resources.getDimension(dimenRes)

    fun getScreenWidth(): Int = ContextActivityUtils.getScreenWidth()

    fun setTextData(view: TextView?, data: ZTextData?) {
        ContextActivityUtils.setTextData(view, data)
    }

    fun setImageData(view: ImageView?, data: ImageData?, defaultAspectRatio: Float?) {
        ContextActivityUtils.setImageData(view, data, defaultAspectRatio)
    }

    fun setImageData(view: ImageView?, data: ZImageData?, defaultAspectRatio: Float?) {
        ContextActivityUtils.setImageData(view, data?.imageData, defaultAspectRatio)
    }

    fun setButtonText(button: TextView?, text: CharSequence?) {
        button ?: return
        button.text = text
        button.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setupButton(button: ZButton, buttonData: ButtonData?, listener: View.OnClickListener) {
        button.setButtonData(buttonData)
        ContextActivityUtils.setOnClickWithTracking(button, { buttonData }, listener)
    }

    /** Sets the click listener and tracks, on every click, the data the provider returns then. */
    fun setClickListenerWithTracking(view: View?, trackingDataProvider: () -> Any?, listener: View.OnClickListener) {
        ContextActivityUtils.setOnClickWithTracking(view, trackingDataProvider, listener)
    }

    fun setRoundedBackground(radius: Float, @ColorInt color: Int?, view: View?) {
        ContextActivityUtils.setRoundedBackground(radius, color, view)
    }

    fun setRoundedBackground(
        view: View?,
        @ColorInt color: Int,
        cornerRadius: Float,
        @ColorInt strokeColor: Int? = null,
        strokeWidth: Int? = null,
        dashWidth: Float? = null,
        dashGap: Float? = null
    ) {
        ContextActivityUtils.setRoundedBackground(view, color, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)
    }

    /** A stroke width in pixels that is a fraction is rounded up, so a hairline still shows. */
    fun setRoundedBackground(view: View?, @ColorInt color: Int, cornerRadius: Float, @ColorInt strokeColor: Int, strokeWidth: Float) {
        setRoundedBackground(view, color, cornerRadius, strokeColor, kotlin.math.ceil(strokeWidth).toInt())
    }

    fun setRoundedBackground(
        view: View?,
        @ColorInt color: Int,
        radii: FloatArray,
        @ColorInt strokeColor: Int? = null,
        strokeWidth: Int? = null,
        dashWidth: Float? = null,
        dashGap: Float? = null
    ) {
        ContextActivityUtils.setRoundedBackground(view, color, radii, strokeColor, strokeWidth, dashWidth, dashGap)
    }

    /** A top-to-bottom gradient background through the given colour resources. */
    fun setGradientFromColorRes(view: View?, @ColorRes colorResIds: IntArray) {
        view ?: return
        val colors = colorResIds.map { ContextCompat.getColor(view.context, it) }.toIntArray()
        view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    }

    fun setLayoutGravity(gravity: Int, view: View?) {
        view ?: return
        when (val params = view.layoutParams) {
            is LinearLayout.LayoutParams -> params.gravity = gravity
            is FrameLayout.LayoutParams -> params.gravity = gravity
            else -> return
        }
        view.requestLayout()
    }

    fun setMarginsRes(
        view: View?,
        @DimenRes start: Int? = null,
        @DimenRes top: Int? = null,
        @DimenRes end: Int? = null,
        @DimenRes bottom: Int? = null
    ) {
        ContextActivityUtils.setMarginDimens(view, start, top, end, bottom)
    }

    fun setPaddingRes(
        view: View?,
        @DimenRes start: Int? = null,
        @DimenRes top: Int? = null,
        @DimenRes end: Int? = null,
        @DimenRes bottom: Int? = null
    ) {
        ContextActivityUtils.setPaddingDimens(view, start, top, end, bottom)
    }

    fun setVerticalPadding(top: Int, bottom: Int, view: View?) {
        ContextActivityUtils.setPaddings(view, top = top, bottom = bottom)
    }

    fun setWeight(view: View?, weight: Number?) {
        ContextActivityUtils.setLayoutWeight(view, weight?.toFloat() ?: 0f)
    }

    /** Lets neighbouring pages show beside the current one. */
    fun setupPager(viewPager: ViewPager2) {
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        (viewPager.getChildAt(0) as? ViewGroup)?.apply {
            clipToPadding = false
            clipChildren = false
        }
    }
}

fun getDimenInPx(@DimenRes dimenRes: Int, context: Context): Int = ViewUtils.getDimenInPx(dimenRes, context)

@ColorInt
fun Context?.getColorFromData(colorData: ColorData?): Int? = ContextActivityUtils.getColorFromData(this, colorData)

/**
 * The colour that the data names, or null when there is no data or it names no colour.
 */
@ColorInt
fun Context?.resolveColor(colorData: ColorData?): Int? = ContextActivityUtils.getColorFromData(this, colorData)

/**
 * Binds server text while keeping the view's own text size: text, colour, alignment and icons
 * come from the data, and empty text hides the view.
 */
fun TextView.applyTextData(textData: com.zomato.ui.atomiclib.data.text.TextData?) {
    val sizePx = textSize
    ContextActivityUtils.setTextData(this, ZTextData.create(23, textData))
    setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, sizePx)
}

/**
 * A rounded rectangle background filled with bgColor and, when strokeWidth is above 0, outlined
 * with strokeColor.
 */
fun View.setRoundedRectBackground(@ColorInt bgColor: Int, radius: Float, @ColorInt strokeColor: Int, strokeWidth: Int) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor(bgColor)
        if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
    }
}

/**
 * Sets the paddings from dimension resources; a null side keeps its padding.
 */
fun View.setPaddingRes(
    @DimenRes start: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes end: Int? = null,
    @DimenRes bottom: Int? = null
) {
    ViewUtils.setPaddingRes(this, start, top, end, bottom)
}

/**
 * Sets the margins that the config names; a side given as 0 keeps its margin.
 */
fun View.applyMargins(config: LayoutConfigData?) {
    config ?: return
    ContextActivityUtils.setMarginDimens(
        this,
        config.marginStart.takeIf { it != 0 },
        config.marginTop.takeIf { it != 0 },
        config.marginEnd.takeIf { it != 0 },
        config.marginBottom.takeIf { it != 0 }
    )
}

/**
 * Sets the paddings that the config names; a side given as 0 keeps its padding.
 */
fun View.applyPaddings(config: LayoutConfigData?) {
    config ?: return
    ContextActivityUtils.setPaddingDimens(
        this,
        config.paddingStart.takeIf { it != 0 },
        config.paddingTop.takeIf { it != 0 },
        config.paddingEnd.takeIf { it != 0 },
        config.paddingBottom.takeIf { it != 0 }
    )
}

/**
 * Sets the margins given, keeping the others.
 */
fun View.setViewMargins(startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    startMargin?.let { params.marginStart = it }
    topMargin?.let { params.topMargin = it }
    endMargin?.let { params.marginEnd = it }
    bottomMargin?.let { params.bottomMargin = it }
    layoutParams = params
}

/**
 * Moves [view] by [translation]: along y for [axis] 0, else along x.
 */
fun applyTranslation(translation: Float, axis: Int, view: View?) {
    view ?: return
    if (axis == 0) view.translationY = translation else view.translationX = translation
}
