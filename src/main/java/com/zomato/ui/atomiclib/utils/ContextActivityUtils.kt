/*
 * Turns server UI data into view state. It resolves colours from tokens, hex strings or named
 * resources, sizes from dp or dimension resources, and builds styled text with icon glyphs and
 * bold markdown. It also loads images, draws rounded and stroked backgrounds, and sets margins and
 * paddings. Most setters take a null view or null data and return early or hide the view, so
 * callers can pass absent fields straight through. getColorFromData feeds the text, icon,
 * underline and separator setters, and the margin and padding helpers feed applyLayoutConfig; the
 * only stored state is the precompiled bold pattern.
 */
package com.zomato.ui.atomiclib.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.applyTextType
import com.zomato.ui.atomiclib.atom.glyphForIconCode
import com.zomato.ui.atomiclib.atom.textSizeSpForType
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SnippetConfigSeparator
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitializer
import com.zomato.zimageloader.ZImageLoader

/**
 * View helpers of the atomic UI library: colours, dimensions, text, icons, images, backgrounds,
 * margins, paddings and tracked clicks.
 */
object ContextActivityUtils {

    /**
     * Matches lazily, so "**a** and **b**" gives two matches rather than one; the group needs at
     * least one character, so "****" stays as it is.
     */
    private val BOLD_MARKDOWN = Regex("\\*\\*(.+?)\\*\\*")

    // Colours

    @ColorInt
    fun getColorFromData(context: Context?, colorData: ColorData?): Int? {
        // Resolution order: a colour token wins, then a hex string, then a named colour resource,
        // then white, black or transparent; each result gets the optional alpha.
        colorData ?: return null
        colorData.colorData?.colorToken?.let { return applyAlpha(context.getColorFromToken(it), colorData.alpha) }
        // Trimming and lower-casing make " Red " and "#FFAA00" resolve like "red" and "#ffaa00";
        // with no token and no name the result is null.
        val name = colorData.color?.trim()?.lowercase() ?: return null
        val color = when {
            // A malformed hex string yields null instead of throwing, because parseColor's
            // exception is caught.
            name.startsWith("#") -> runCatching { Color.parseColor(name) }.getOrNull()
            context != null -> {
                val shade = colorData.shade?.trim()
                // Colour "red" with shade "500" looks up the color resource sushi_red_500; with no
                // shade it looks up sushi_red.
                val resName = if (shade.isNullOrEmpty()) "sushi_$name" else "sushi_${name}_$shade"
                val id = context.resources.getIdentifier(resName, "color", context.packageName)
                // getIdentifier returns 0 when the package has no such resource, and then only the
                // three basic names still resolve.
                if (id != 0) ContextCompat.getColor(context, id) else basicColor(name)
            }
            else -> basicColor(name)
        } ?: return null
        return applyAlpha(color, colorData.alpha)
    }

    @ColorInt
    fun getColorFromToken(context: Context?, token: ColorToken): Int = context.getColorFromToken(token)

    @ColorInt
    fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int {
        val value = TypedValue()
        // An attribute the theme cannot resolve gives a transparent colour rather than failing.
        if (!context.theme.resolveAttribute(attr, value, true)) return Color.TRANSPARENT
        // A non-zero resourceId means the attribute points to a colour resource, which must be
        // loaded; otherwise data already holds the colour value.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /**
     * Fallback for names with no resource; any other name gives null.
     */
    private fun basicColor(name: String): Int? = when (name) {
        "white" -> Color.WHITE
        "black" -> Color.BLACK
        "transparent" -> Color.TRANSPARENT
        else -> null
    }

    private fun applyAlpha(@ColorInt color: Int, alpha: Double?): Int {
        alpha ?: return color
        // The 0..1 alpha replaces the colour's own alpha. 0.5 gives 127 because toInt truncates
        // 127.5, and 1.5 is clamped to 1, giving 255.
        val a = (alpha.coerceIn(0.0, 1.0) * 255).toInt()
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
    }

    // Dimensions

    fun getDimensionPixelSize(@DimenRes dimenRes: Int, context: Context): Int =
        context.resources.getDimensionPixelSize(dimenRes)

    fun getDimensionPixelOffset(@DimenRes dimenRes: Int, context: Context): Int =
        context.resources.getDimensionPixelOffset(dimenRes)

    fun getDimension(@DimenRes dimenRes: Int, context: Context): Float = context.resources.getDimension(dimenRes)

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28. Without a
     * context the system density is used.
     */
    fun dpToPx(dp: Int, context: Context? = null): Int = (dp * density(context) + 0.5f).toInt()

    /**
     * Unrounded variant that always uses the system density.
     */
    fun dpToPx(dp: Float): Float = dp * density(null)

    /** A size in dp, or null, turned into pixels. */
    fun resolveNullableDimen(dp: Int?): Int? = dp?.let { dpToPx(it) }

    private fun density(context: Context?): Float =
        (context?.resources ?: Resources.getSystem()).displayMetrics.density

    /**
     * Screen sizes are in pixels and read from the system resources, not from any window or view.
     */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    // Context

    fun getActivity(context: Context?): Activity? {
        var current = context
        // An Activity is itself a ContextWrapper, so each level is checked before it is unwrapped.
        // A null context, or a chain that ends in a plain Context, gives null.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    // Text

    fun getGravityFromAlignment(alignment: String?): Int = when (alignment?.lowercase()) {
        "center" -> Gravity.CENTER
        "right", "end" -> Gravity.END or Gravity.CENTER_VERTICAL
        else -> Gravity.START or Gravity.CENTER_VERTICAL
    }

    /**
     * Only "small" and "large", in any letter case, change the text type; null or any other value
     * gives 33.
     */
    fun getTextTypeForButtonSize(size: String?): Int = when (size?.lowercase()) {
        "small" -> 32
        "large" -> 35
        else -> 33
    }

    /** The text size in pixels of a text type, measured in the view's context. */
    fun getTextSizeForType(view: View, type: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSpForType(type), view.resources.displayMetrics)

    fun setTextData(view: TextView?, data: ZTextData?) {
        view ?: return
        val text = data?.text
        // Empty or missing text hides the view instead of leaving a blank line.
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        applyTextType(view, data.type)
        val context = view.context
        // The colour falls back from the colour data, to a colour resource, to a theme attribute,
        // where 0 marks the last two as unset. With none of the three, the view keeps its current
        // colour.
        val color = getColorFromData(context, data.colorData)
            ?: data.textColorRes.takeIf { it != 0 }?.let { ContextCompat.getColor(context, it) }
            ?: data.textColorAttr.takeIf { it != 0 }?.let { getColorFromAttr(it, context) }
        color?.let { view.setTextColor(it) }
        // Int.MIN_VALUE marks maxLines as unset, so the view keeps its previous limit.
        if (data.maxLines != Int.MIN_VALUE) view.maxLines = data.maxLines
        data.truncateAt?.let { view.ellipsize = it }
        data.alignment?.let { view.gravity = getGravityFromAlignment(it) }
        val builder = SpannableStringBuilder()
        // Icon glyphs go around the text, each separated by one space; an unknown or missing code
        // adds neither a glyph nor a space.
        glyphForIconCode(data.prefixIcon?.code)?.let { builder.append(it).append(' ') }
        builder.append(text)
        glyphForIconCode(data.suffixIcon?.code)?.let { builder.append(' ').append(it) }
        view.text = builder
    }

    /** Text with **bold** markdown turned into bold spans. */
    fun getMarkdownText(context: Context?, text: String?, @ColorInt linkColor: Int?, markdownVersion: Int): CharSequence? {
        text ?: return null
        val builder = SpannableStringBuilder()
        var last = 0
        // Copies the text before each match, then appends the inner text without its asterisks
        // under a bold span, also coloured when linkColor is given. For "a **b** c" the result is
        // "a b c" with b bold.
        BOLD_MARKDOWN.findAll(text).forEach { match ->
            builder.append(text, last, match.range.first)
            val start = builder.length
            builder.append(match.groupValues[1])
            builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            linkColor?.let { builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // range.last is inclusive, so the next copy starts just after the closing asterisks.
            last = match.range.last + 1
        }
        // Copies what follows the last match, or the whole text when nothing matched.
        builder.append(text, last, text.length)
        return builder
    }

    fun getUnderlinedText(context: Context, text: String, underlineColorData: ColorData?): CharSequence {
        val builder = SpannableStringBuilder(text)
        builder.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        getColorFromData(context, underlineColorData)?.let {
            builder.setSpan(ForegroundColorSpan(it), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /** Sets the button's text between its prefix and suffix icon glyphs, each icon with its own colour and size. */
    fun setButtonTextWithIcons(
        button: TextView,
        text: String?,
        @ColorInt textColor: Int,
        suffixIconCode: String?,
        prefixIconCode: String?,
        textSize: Float,
        isMarkdown: Boolean,
        iconColors: IntArray,
        iconSizes: FloatArray
    ) {
        val builder = SpannableStringBuilder()
        // Counts only the icons actually appended, so when the prefix has no glyph the suffix
        // takes the first colour and size. An index past an array's end falls back to textColor or
        // textSize.
        var iconIndex = 0
        fun appendIcon(code: String?) {
            val glyph = glyphForIconCode(code) ?: return
            val start = builder.length
            builder.append(glyph)
            val color = iconColors.getOrElse(iconIndex) { textColor }
            val size = iconSizes.getOrElse(iconIndex) { textSize }
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // An AbsoluteSizeSpan built from an int is in pixels, matching the pixel text size set
            // on the button below.
            builder.setSpan(AbsoluteSizeSpan(size.toInt()), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            iconIndex++
        }
        appendIcon(prefixIconCode)
        // The space after the prefix is added only when a prefix glyph was appended.
        if (builder.isNotEmpty()) builder.append(' ')
        // Markdown bodies get bold spans only, with no link colour.
        val body = if (isMarkdown) getMarkdownText(button.context, text, null, 1) else text
        val bodyStart = builder.length
        // Missing text becomes empty, so a button can carry icons alone.
        builder.append(body ?: "")
        builder.setSpan(ForegroundColorSpan(textColor), bodyStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (!suffixIconCode.isNullOrEmpty()) builder.append(' ')
        appendIcon(suffixIconCode)
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        button.text = builder
        // The button is hidden only when nothing at all was appended.
        button.visibility = if (TextUtils.isEmpty(builder)) View.GONE else View.VISIBLE
    }

    // Icons and images

    fun setIconData(view: TextView?, data: IconData?) {
        view ?: return
        val glyph = glyphForIconCode(data?.code)
        // An unknown or missing icon code hides the view; a colour is set only when it resolves,
        // otherwise the view keeps its current colour.
        if (glyph == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = glyph
        getColorFromData(view.context, data?.color)?.let { view.setTextColor(it) }
    }

    fun setZIconData(view: TextView?, data: ZIconData?) {
        view ?: return
        val glyph = glyphForIconCode(data?.code)
        if (glyph == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = glyph
        // Colour data wins over a non-zero colour resource.
        val color = getColorFromData(view.context, data?.colorData)
            ?: data?.colorRes?.takeIf { it != 0 }?.let { ContextCompat.getColor(view.context, it) }
        color?.let { view.setTextColor(it) }
        // The size is in pixels and is applied only when it is positive.
        data?.size?.takeIf { it > 0 }?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
    }

    /** Loads the image's url into the view, sizing its height from the aspect ratio when the height wraps content. */
    fun setImageData(view: ImageView?, data: ImageData?, defaultAspectRatio: Float? = null) {
        view ?: return
        val url = data?.url
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        // The data's aspect ratio wins over the default one.
        val aspectRatio = data.aspectRatio ?: defaultAspectRatio
        // An explicit height in dp is applied at once and turns off the aspect-ratio sizing below.
        data.height?.let { height ->
            view.layoutParams?.let {
                it.height = dpToPx(height, view.context)
                view.layoutParams = it
            }
        }
        // Aspect sizing runs only with a positive ratio, no explicit height and a wrap_content
        // height. It waits for layout because it needs the width: width 1080 with ratio 1.5 gives
        // height 720.
        if (aspectRatio != null && aspectRatio > 0f && data.height == null &&
            view.layoutParams?.height == ViewGroup.LayoutParams.WRAP_CONTENT
        ) {
            runAfterLayout(view) {
                view.layoutParams?.let {
                    it.height = (view.width / aspectRatio).toInt()
                    view.layoutParams = it
                }
            }
        }
        ZImageLoader.loadImage(view, null, url, 0, view.width, view.height, null, false)
    }

    fun setImageDimensions(view: View?, data: ImageData?, @DimenRes defaultWidthRes: Int, @DimenRes defaultHeightRes: Int) {
        view ?: return
        val params = view.layoutParams ?: return
        val context = view.context
        // Height comes from the data in dp or from the default dimension. Width is height times
        // the aspect ratio: 40 dp at density 3 is 120 px tall and, with ratio 1.5, 180 px wide.
        // Without a positive ratio the default width is used.
        val height = data?.height?.let { dpToPx(it, context) } ?: context.resources.getDimensionPixelSize(defaultHeightRes)
        val width = data?.aspectRatio?.takeIf { it > 0f }?.let { (height * it).toInt() }
            ?: context.resources.getDimensionPixelSize(defaultWidthRes)
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    /** Rounds the view's corners; a stroke width pads the content so the background shows as a border. */
    fun applyCornerRadius(radius: Float, strokeWidth: Int, view: View?) {
        view ?: return
        // ZRoundedImageView rounds itself through its cornerRadius property; other views are
        // clipped by an outline.
        if (view is ZRoundedImageView) {
            view.cornerRadius = radius
        } else {
            setRoundedCornerRadius(view, radius)
        }
        // The padding is equal on all four sides; a stroke width of zero or less leaves the
        // padding unchanged.
        if (strokeWidth > 0) view.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth)
    }

    // Backgrounds

    fun setRoundedBackground(radius: Float, @ColorInt color: Int?, view: View?) {
        view ?: return
        view.background = GradientDrawable().apply {
            cornerRadius = radius
            // A null colour gives a transparent fill, so only the rounded shape is drawn.
            setColor(color ?: Color.TRANSPARENT)
        }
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
        view ?: return
        view.background = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            setColor(color)
            applyStroke(this, strokeColor, strokeWidth, dashWidth, dashGap)
        }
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
        view ?: return
        view.background = GradientDrawable().apply {
            cornerRadii = radii
            setColor(color)
            applyStroke(this, strokeColor, strokeWidth, dashWidth, dashGap)
        }
    }

    private fun applyStroke(drawable: GradientDrawable, strokeColor: Int?, strokeWidth: Int?, dashWidth: Float?, dashGap: Float?) {
        // No stroke is drawn unless both a colour and a positive width are given.
        if (strokeColor == null || strokeWidth == null || strokeWidth <= 0) return
        // A dash width of 0, the default here, draws a solid stroke.
        drawable.setStroke(strokeWidth, ColorStateList.valueOf(strokeColor), dashWidth ?: 0f, dashGap ?: 0f)
    }

    /** Clips the view to rounded corners of the given radius. */
    fun setRoundedCornerRadius(view: View?, radius: Float) {
        view ?: return
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Reads the view's size each time the outline is requested, rather than a size
                // captured now.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // A radius of 0 or less turns clipping off, while the provider stays installed.
        view.clipToOutline = radius > 0f
        // Forces the outline to be rebuilt with the new provider.
        view.invalidateOutline()
    }

    fun setSeparatorConfig(separator: ZSeparator?, config: SnippetConfigSeparator?) {
        separator ?: return
        val type = config?.snippetConfigSeparatorType
        // A missing config, a missing type or TYPE_NONE hides the separator. Otherwise it is
        // shown, and coloured only when its colour resolves.
        if (type == null || type.type == SnippetConfigSeparator.TYPE_NONE) {
            separator.visibility = View.GONE
            return
        }
        separator.visibility = View.VISIBLE
        getColorFromData(separator.context, type.colorData)?.let { separator.setBackgroundColor(it) }
    }

    // Layout

    fun applyLayoutConfig(view: View?, config: LayoutConfigData?) {
        view ?: return
        config ?: return
        // Config margins and paddings are dimension resource ids. 0 means unset and becomes null,
        // so that side keeps its current value.
        setMarginDimens(
            view,
            config.marginStart.takeIf { it != 0 },
            config.marginTop.takeIf { it != 0 },
            config.marginEnd.takeIf { it != 0 },
            config.marginBottom.takeIf { it != 0 }
        )
        setPaddingDimens(
            view,
            config.paddingStart.takeIf { it != 0 },
            config.paddingTop.takeIf { it != 0 },
            config.paddingEnd.takeIf { it != 0 },
            config.paddingBottom.takeIf { it != 0 }
        )
        // Content gravity is set only on a LinearLayout or a TextView; other views ignore it.
        config.gravity?.let { gravity ->
            when (view) {
                is LinearLayout -> view.gravity = gravity
                is TextView -> view.gravity = gravity
            }
        }
        // Layout gravity is set only for LinearLayout or FrameLayout params; requestLayout runs
        // even when neither matches.
        config.layoutGravity?.let { gravity ->
            when (val params = view.layoutParams) {
                is LinearLayout.LayoutParams -> params.gravity = gravity
                is android.widget.FrameLayout.LayoutParams -> params.gravity = gravity
            }
            view.requestLayout()
        }
    }

    /** Sets the given margins in pixels; a null side keeps its margin. */
    fun setMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
        // Views whose params carry no margins are left unchanged. Reassigning layoutParams makes
        // the view lay out again.
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        start?.let { params.marginStart = it }
        top?.let { params.topMargin = it }
        end?.let { params.marginEnd = it }
        bottom?.let { params.bottomMargin = it }
        view.layoutParams = params
    }

    /** Sets the given margins from dimension resources; a null side keeps its margin. */
    fun setMarginDimens(
        view: View?,
        @DimenRes start: Int? = null,
        @DimenRes top: Int? = null,
        @DimenRes end: Int? = null,
        @DimenRes bottom: Int? = null
    ) {
        view ?: return
        val res = view.resources
        setMargins(
            view,
            start?.let { res.getDimensionPixelOffset(it) },
            top?.let { res.getDimensionPixelOffset(it) },
            end?.let { res.getDimensionPixelOffset(it) },
            bottom?.let { res.getDimensionPixelOffset(it) }
        )
    }

    /** Sets the given paddings in pixels; a null side keeps its padding. */
    fun setPaddings(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
        view ?: return
        // Relative padding puts start and end on the correct sides in right-to-left layouts.
        view.setPaddingRelative(
            start ?: view.paddingStart,
            top ?: view.paddingTop,
            end ?: view.paddingEnd,
            bottom ?: view.paddingBottom
        )
    }

    /** Sets the given paddings from dimension resources; a null side keeps its padding. */
    fun setPaddingDimens(
        view: View?,
        @DimenRes start: Int? = null,
        @DimenRes top: Int? = null,
        @DimenRes end: Int? = null,
        @DimenRes bottom: Int? = null
    ) {
        view ?: return
        val res = view.resources
        setPaddings(
            view,
            start?.let { res.getDimensionPixelOffset(it) },
            top?.let { res.getDimensionPixelOffset(it) },
            end?.let { res.getDimensionPixelOffset(it) },
            bottom?.let { res.getDimensionPixelOffset(it) }
        )
    }

    fun setLayoutWeight(view: View?, weight: Float) {
        // Weight applies only inside a LinearLayout, so other params are left alone.
        val params = view?.layoutParams as? LinearLayout.LayoutParams ?: return
        params.weight = weight
        view.layoutParams = params
    }

    /** Runs the block once the view has been laid out, at once if it already has been. */
    fun runAfterLayout(view: View, block: () -> Unit) {
        // A view that is already laid out, with no layout pending, runs the block right away on
        // the caller's stack.
        if (view.isLaidOut && !view.isLayoutRequested) {
            block()
            return
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself before running the block, so the block runs once
                // even if it causes another layout.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        })
    }

    fun scrollToPosition(position: Int, recyclerView: RecyclerView?) {
        recyclerView ?: return
        val count = recyclerView.adapter?.itemCount ?: return
        // Out-of-range positions, and a list with no adapter, do not scroll.
        if (position in 0 until count) recyclerView.smoothScrollToPosition(position)
    }

    // Clicks

    /** Sets the click listener and, on every click, tracks the data the provider returns at that moment. */
    fun setOnClickWithTracking(view: View?, trackingDataProvider: () -> Any?, listener: View.OnClickListener) {
        view?.setOnClickListener { clicked ->
            AtomicInitializer.provider?.getTrackingProvider()?.trackClick(trackingDataProvider())
            listener.onClick(clicked)
        }
    }
}
