/*
 * Renders a five-star rating row with an optional rating text, a subtitle and a separator, sized
 * by a named size preset. Init inflates the layout, reads colors, the preset and the star margin
 * from XML attributes, then sizes and colors the five star views. Each setRatingData overload sets
 * the filled color, then applies a preset through setDimensionConfig. That method first recomputes
 * the size fields in setDimensionConfigControllers and then pushes them to the stars and texts;
 * star fills and texts are set after that. The size fields and both colors are shared across these
 * steps, so each call uses whatever earlier calls left in them.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenInPx
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground

class ZMenuRating @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
): LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Loops run i from 1 until 6, that is 1 to 5, with one pass per star in stars.
     */
    private val starCount = 6
    /**
     * The starting values are replaced in init by the token and attribute colors. These two colors
     * are copied onto every star whenever sizes are applied.
     */
    private var filledColor = Color.RED
    private var defaultColor = Color.BLACK

    /**
     * Holds the preset name. Init replaces it with the XML value or MEDIUM, and both setRatingData
     * overloads fall back to it when data has no size.
     */
    private var tagSize: String? = RATING_DIMEN_TYPES.SIZE_DEFAULT
    private val ratingContainer: LinearLayout
    private var ratingText: ZTextView? = null
    private var subtitleText: ZTextView? = null
    private var subtitleContainer: ConstraintLayout? = null
    private var starsContainer: LinearLayout? = null
    /**
     * These are pixel values filled by init and by setDimensionConfigControllers. Text sizes are
     * applied with COMPLEX_UNIT_PX.
     */
    private var starMargin = 0f
    private var starSize = 0f
    private var ratingTextSize = 0
    private var subtitleTextSize = 0
    /**
     * Holds star views one to five in order, so star i sits at index i - 1.
     */
    private var stars = ArrayList<RatingItemV4>(5)
    private var separator: ZSeparator? = null

    init {
        // Inflating with this as the root attaches the layout to this view and returns it, so the
        // lookups below search the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.menu_rating, this)

        ratingContainer = requireViewById(R.id.ratingContainer)
        ratingText = view?.findViewById(R.id.ratingText)
        subtitleText = view?.findViewById(R.id.ratingSubtitle)
        subtitleContainer = view?.findViewById(R.id.subtitleContainer)
        filledColor = context.getColorFromToken(ColorToken.COLOR_DISH_RATING_ICON)
        separator = view?.findViewById(R.id.separator)
        starsContainer = view?.findViewById(R.id.stars_container)
        // These are small-size defaults, which the preset step and the margin attribute below
        // overwrite.
        starMargin = getDimenInPx(R.dimen.sushi_spacing_pico, context).toFloat()
        starSize = getDimenInPx(R.dimen.star_rating_size_small, context).toFloat()
        ratingTextSize = getDimenInPx(R.dimen.star_rating_text_size_small, context)
        subtitleTextSize = getDimenInPx(R.dimen.star_rating_text_size_small, context)

        context.theme?.let { theme ->
            theme.obtainStyledAttributes(attrs, R.styleable.ZMenuRating, defStyleAttr, defStyleRes)?.let {
                // Index 4 of the ZMenuRating styleable gives the preset name. When it is absent,
                // MEDIUM is used and stored into tagSize by the next call.
                tagSize = it.getString(4)
                setDimensionConfigControllers(tagSize ?: RATING_DIMEN_TYPES.MEDIUM)
                // The attribute colors replace the token color set above. Their fallbacks are a
                // theme color and the rating background token.
                filledColor = it.getColor(6, ThemeUtils.getThemeAttrColor(R.attr.themeColor400, context))
                defaultColor = it.getColor(5,
                    context.getColorFromToken(ColorToken.COLOR_DISH_RATING_BACKGROUND))
                // This is read after the preset step, so an XML margin replaces any margin a
                // preset such as SIZE_200 chose.
                starMargin = it.getDimension(0,
                    getDimenInPx(R.dimen.sushi_spacing_pico, context).toFloat())
                // Recycling releases the TypedArray, so it must come after the last read.
                it.recycle()
            }
        }

        view?.apply {
            // requireViewById throws if a star id is missing from the layout, so stars holds five
            // views once init finishes.
            stars.add(requireViewById<RatingItemV4>(R.id.one))
            stars.add(requireViewById<RatingItemV4>(R.id.two))
            stars.add(requireViewById<RatingItemV4>(R.id.three))
            stars.add(requireViewById<RatingItemV4>(R.id.four))
            stars.add(requireViewById<RatingItemV4>(R.id.five))
        }

        // Reassigning layoutParams requests a new layout; mutating them in place alone does not.
        stars.forEach {
            it.layoutParams.apply {
                height = starSize.toInt()
                width = starSize.toInt()
              (this as? ViewGroup.MarginLayoutParams)?.marginStart = starMargin.toInt()
            }.let { layoutParam -> it.layoutParams = layoutParam}
            it.filledColor = filledColor
            it.defaultColor = defaultColor
        }

        // Only the rating text is sized here. The subtitle gets its size when setDimensionConfig
        // runs.
        ratingText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize.toFloat())
    }

    /**
     * Applies a preset by recomputing the size fields, then writing size, margin and both current
     * colors onto every star and sizing both texts. Both setRatingData overloads call it after
     * setting filledColor.
     */
    private fun setDimensionConfig(tagSize: String) {
        setDimensionConfigControllers(tagSize)
        stars.forEach {
            it.layoutParams.apply {
                height = starSize.toInt()
                width = starSize.toInt()
                (this as? ViewGroup.MarginLayoutParams)?.marginStart = starMargin.toInt()
            }.let { layoutParam -> it.layoutParams = layoutParam }
            it.defaultColor = defaultColor
            it.filledColor = filledColor
        }
        ratingText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize.toFloat())
        subtitleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize.toFloat())
    }

    /**
     * Maps a preset name to starSize, the two text sizes and sometimes starMargin. Presets that do
     * not set a field leave its earlier value in place.
     */
    private fun setDimensionConfigControllers(tagSize: String) {
        this.tagSize = tagSize
        when (tagSize) {
            // SMALL, MEDIUM and LARGE keep the current starMargin.
            RATING_DIMEN_TYPES.SMALL -> {
                starSize = getDimenInPx(R.dimen.star_rating_size_small, context).toFloat()
                ratingTextSize = getDimenInPx(R.dimen.star_rating_text_size_small, context)
                subtitleTextSize = getDimenInPx(R.dimen.star_rating_text_size_small, context)
            }
            RATING_DIMEN_TYPES.MEDIUM -> {
                starSize = getDimenInPx(R.dimen.star_rating_size_medium, context).toFloat()
                ratingTextSize = getDimenInPx(R.dimen.circular_icon_textsize_medium, context)
                subtitleTextSize = getDimenInPx(R.dimen.circular_icon_textsize_medium, context)
            }
            RATING_DIMEN_TYPES.LARGE -> {
                starSize = getDimenInPx(R.dimen.star_rating_size_large, context).toFloat()
                ratingTextSize = getDimenInPx(R.dimen.star_rating_text_size_large, context)
                subtitleTextSize = getDimenInPx(R.dimen.star_rating_text_size_large, context)
            }
            RATING_DIMEN_TYPES.SIZE_100 -> {
                starMargin = getDimenInPx(R.dimen.sushi_spacing_nano, context).toFloat()
                starSize = getDimenInPx(R.dimen.star_rating_size_100, context).toFloat()
                ratingTextSize = getDimenInPx(R.dimen.star_rating_text_size_100, context)
                subtitleTextSize = getDimenInPx(R.dimen.star_rating_text_size_100, context)
            }
            // SIZE_DEFAULT uses the same dimensions as SIZE_100.
            RATING_DIMEN_TYPES.SIZE_DEFAULT -> {
                starMargin = getDimenInPx(R.dimen.sushi_spacing_nano, context).toFloat()
                starSize = getDimenInPx(R.dimen.star_rating_size_100, context).toFloat()
                ratingTextSize = getDimenInPx(R.dimen.star_rating_text_size_100, context)
                subtitleTextSize = getDimenInPx(R.dimen.star_rating_text_size_100, context)
            }
            RATING_DIMEN_TYPES.SIZE_200 -> {
                starMargin = getDimenInPx(R.dimen.spacing_between_3dp, context).toFloat()
                starSize = getDimenInPx(R.dimen.star_rating_size_200, context).toFloat()
                ratingTextSize = getDimenInPx(R.dimen.star_rating_text_size_200, context)
                subtitleTextSize = getDimenInPx(R.dimen.star_rating_text_size_200, context)
            }
            RATING_DIMEN_TYPES.SIZE_300 -> {
                starMargin = getDimenInPx(R.dimen.sushi_spacing_micro, context).toFloat()
                starSize = getDimenInPx(R.dimen.star_rating_size_300, context).toFloat()
                ratingTextSize = getDimenInPx(R.dimen.star_rating_text_size_300, context)
                subtitleTextSize = getDimenInPx(R.dimen.star_rating_text_size_300, context)
            }
            RATING_DIMEN_TYPES.SIZE_400 -> {
                starSize = getDimenInPx(R.dimen.star_rating_size_400, context).toFloat()
                starMargin = getDimenInPx(R.dimen.sushi_spacing_mini, context).toFloat()
                ratingTextSize = getDimenInPx(R.dimen.star_rating_text_size_400, context)
                subtitleTextSize = getDimenInPx(R.dimen.star_rating_text_size_400, context)
            }
            // SIZE_500 through SIZE_700 reuse the SIZE_400 text size and change only the star size
            // and, for SIZE_700, the margin.
            RATING_DIMEN_TYPES.SIZE_500 -> {
                starSize = getDimenInPx(R.dimen.star_rating_size_500, context).toFloat()
                starMargin = getDimenInPx(R.dimen.sushi_spacing_mini, context).toFloat()
                ratingTextSize = getDimenInPx(R.dimen.star_rating_text_size_400, context)
                subtitleTextSize = getDimenInPx(R.dimen.star_rating_text_size_400, context)
            }
            RATING_DIMEN_TYPES.SIZE_600 -> {
                starSize = getDimenInPx(R.dimen.star_rating_size_600, context).toFloat()
                starMargin = getDimenInPx(R.dimen.sushi_spacing_mini, context).toFloat()
                ratingTextSize = getDimenInPx(R.dimen.star_rating_text_size_400, context)
                subtitleTextSize = getDimenInPx(R.dimen.star_rating_text_size_400, context)
            }
            RATING_DIMEN_TYPES.SIZE_700 -> {
                starSize = getDimenInPx(R.dimen.star_rating_size_700, context).toFloat()
                starMargin = getDimenInPx(R.dimen.sushi_spacing_macro, context).toFloat()
                ratingTextSize = getDimenInPx(R.dimen.star_rating_text_size_400, context)
                subtitleTextSize = getDimenInPx(R.dimen.star_rating_text_size_400, context)
            }
            // CUSTOM reads the star size from attribute index 1 and both text sizes from index 3
            // of the attributes kept from construction. Here defStyleRes is passed as 0.
            RATING_DIMEN_TYPES.CUSTOM -> {
                context.theme?.let { theme ->
                    theme.obtainStyledAttributes(attrs, R.styleable.ZMenuRating, defStyleAttr, 0)?.let {

                        starSize = it.getDimension(1,
                            getDimenInPx(R.dimen.star_rating_size_small, context).toFloat())

                        ratingTextSize = it.getDimension(3,
                            getDimenInPx(R.dimen.star_rating_text_size_tiny, context).toFloat()).toInt()

                        subtitleTextSize = it.getDimension(3,
                            getDimenInPx(R.dimen.star_rating_text_size_tiny, context).toFloat()).toInt()
                        it.recycle()

                    }
                }
            }
            else -> {
                // Unknown names get the large star and rating text sizes. subtitleTextSize and
                // starMargin keep their previous values.
                starSize = getDimenInPx(R.dimen.star_rating_size_large, context).toFloat()
                ratingTextSize = getDimenInPx(R.dimen.star_rating_text_size_large, context)
            }
        }
    }

    /**
     * When either outer color is set, this adds padding and a rounded, bordered background around
     * ratingContainer. A null color falls back to the rating background or border token.
     */
    private fun setOuterRatingContainer(data: BarRatingData) {
        if(data.outerContainerBorderColor != null || data.outerContainerBackgroundColor != null) {
            val verticalPadding = getDimenInPx(R.dimen.size_3, context)
            val horizontalPadding = getDimenInPx(R.dimen.size_4, context)
            // The right padding uses size_6 instead of size_3 when a tag text is present.
            val rightPadding = if(data.tagText == null || data.tagText?.text.isNullOrEmpty()) {
                getDimenInPx(R.dimen.size_3, context)
            }
            else {
                getDimenInPx(R.dimen.size_6, context)
            }
            ratingContainer.setPadding(horizontalPadding, verticalPadding, rightPadding, verticalPadding)
            ratingContainer.setRoundedRectBackground(
                context.getColorFromData(data.outerContainerBackgroundColor) ?:
                context.getColorFromToken(ColorToken.COLOR_DISH_RATING_BACKGROUND),
                getDimenInPx(R.dimen.sushi_spacing_micro, context).toFloat(),
                context.getColorFromData(data.outerContainerBorderColor) ?:
                    context.getColorFromToken(ColorToken.COLOR_DISH_RATING_BORDER),
                getDimenInPx(R.dimen.dimen_point_five, context))
        }
    }

    /**
     * Sets the per-star colors, then the fill amounts. For a rating of 3.5, stars 1 to 3 get 1.0.
     * Star 4 gets 0.5 because 4 > 3.5 and 3 < 3.5 ≤ 4. Star 5 falls to the last branch and gets
     * 0.0. A null value counts as 0.0 and empties all stars, and values above 5 fill all five.
     */
    private fun setRatingStars(data: BarRatingData) {
        val rating = data.value ?: 0.0
        for (i in 1 until starCount) {
            val star = ListUtils.getItemSafely(i - 1, stars)
            if (star != null) {
                // A color that does not resolve keeps the star's current color, which
                // setDimensionConfig set just before.
                star.defaultColor = star.context.resolveColor(data.defaultColor) ?: star.defaultColor
                star.filledColor = star.context.resolveColor(data.starColor) ?: star.filledColor
                star.borderColor = star.context.resolveColor(data.borderColor) ?: star.borderColor
            }
            when {
                i <= rating -> {
                    star?.fillAmount = 1.0
                    star?.updateFill()
                }
                // Only the star whose slot holds a fractional rating reaches this branch. A whole
                // rating such as 4.0 is caught by the first branch.
                i > rating && i - 1 < rating && rating <= i  -> {
                    star?.fillAmount = (rating - rating.toInt())
                    star?.updateFill()
                }
                i > rating -> {
                    star?.fillAmount = 0.0
                    star?.updateFill()
                }
            }
        }
    }

    /**
     * An empty tag text hides the rating text as INVISIBLE, which keeps its space. An empty
     * subtitle removes the subtitle container with GONE.
     */
    fun bindTexts(data: RatingData) {
        data.apply {

            // The fields are read through this@ZMenuRating because inside data.apply the receiver
            // is data.
            val ratingText = this@ZMenuRating.ratingText
            if(!tagText?.text.isNullOrEmpty()) {
                ratingText?.visibility = VISIBLE
                ratingText?.applyTextData(tagText)
            } else {
                ratingText?.visibility = INVISIBLE
            }

            val subtitleContainer = this@ZMenuRating.subtitleContainer
            val subtitleText = this@ZMenuRating.subtitleText
            val sepratorVal = this@ZMenuRating.separator
            this@apply.subtitle.let {
                if(it == null || it.text.isNullOrEmpty()) {
                    subtitleContainer?.visibility = GONE
                    subtitleText?.visibility = GONE
                } else {
                    subtitleContainer?.visibility = VISIBLE
                    subtitleText?.visibility = VISIBLE
                    subtitleText?.applyTextData(this@apply.subtitle)
                    // The separator is toggled only when a subtitle is shown; otherwise it keeps
                    // its last visibility.
                    if(this@apply.shouldUnderline == true) {
                        sepratorVal?.visibility = VISIBLE
                    } else {
                        sepratorVal?.visibility = GONE
                    }
                }
            }
        }
    }

    /**
     * Changes the existing params and reassigns them so the new size takes effect. Margins and
     * colors stay as they are.
     */
    fun setCustomStarDimension(width: Int) {
        // A later setDimensionConfig, run by either setRatingData overload, replaces this size
        // with starSize.
        stars.forEach {
            it.layoutParams.apply {
                this.width = width
                this.height = width
            }.let { layoutParam -> it.layoutParams = layoutParam }
        }
    }

    /**
     * Uses the same fill rule as setRatingStars but leaves colors and texts alone. For 2.25 the
     * stars read 1, 1, 0.25, 0 and 0.
     */
    fun setRating(rating: Double) {
        for (i in 1 until starCount) {
            when {
                i <= rating -> {
                    ListUtils.getItemSafely(i - 1, stars)?.apply {
                        fillAmount = 1.0
                    }?.updateFill()
                }
                i > rating && i - 1 < rating && rating <= i  -> {
                    ListUtils.getItemSafely(i - 1, stars)?.apply {
                        fillAmount = (rating - rating.toInt())
                    }?.updateFill()
                }
                i > rating -> {
                    ListUtils.getItemSafely(i - 1, stars)?.apply {
                        fillAmount = 0.0
                    }?.updateFill()
                }
            }
        }
    }

    /**
     * Null data is ignored. The order matters: filledColor is set before setDimensionConfig copies
     * it to the stars, and setRatingStars runs afterwards so per-star colors from data take
     * precedence.
     */
    fun setRatingData(data: BarRatingData?) {
        if(data == null) {
            return
        }
        filledColor = context.getColorFromData(data.tagColorData) ?:
            context.getColorFromToken(ColorToken.COLOR_DISH_RATING_ICON)
        // tagSize starts as SIZE_DEFAULT, and init replaces it with the XML value or MEDIUM, so it
        // holds a preset name here.
        val dimenConfig = data.tagSize ?: (tagSize!!)
        setDimensionConfig(dimenConfig)
        setRatingStars(data)
        bindTexts(data)

        // Styling picks one target. Outer colors style ratingContainer; otherwise inner colors
        // style starsContainer; otherwise all three levels lose their padding and background.
        if(data.outerContainerBorderColor != null || data.outerContainerBackgroundColor != null) {
            setOuterRatingContainer(data)
        }
        else if (starsContainer != null && (data.containerBorderColor != null || data.containerBackgroundColor != null)) {
            val padding = getDimenInPx(R.dimen.size_3, context)
            starsContainer?.setPadding(padding, padding, padding, padding)
            starsContainer?.setRoundedRectBackground(
                context.getColorFromData(data.containerBackgroundColor) ?:
                context.getColorFromToken(ColorToken.COLOR_DISH_RATING_BACKGROUND),
                getDimenInPx(R.dimen.sushi_spacing_micro, context).toFloat(),
                context.getColorFromData(data.containerBorderColor) ?:
                context.getColorFromToken(ColorToken.COLOR_DISH_RATING_BORDER),
                getDimenInPx(R.dimen.dimen_point_five, context)
            )
        }
        else {
            // With no container colors, this clears the padding and background of the whole view.
            // Padding and background set on starsContainer or ratingContainer are cleared too.
            val padding = getDimenInPx(R.dimen.dimen_0, context)
            setPadding(padding, padding, padding, padding)
            background = null
            starsContainer?.setPadding(padding, padding, padding, padding)
            starsContainer?.background = null
            ratingContainer.setPadding(padding, padding, padding, padding)
            ratingContainer.background = null
        }
    }

    /**
     * Fills the stars like setRating(Double) from data.value, with null counting as 0.0, then
     * binds the texts. Colors, sizes and containers are left unchanged.
     */
    fun setRating(rating: RatingData) {
        val ratingVal = rating.value ?: 0.0
        for (i in 1 until starCount) {
            when {
                i <= ratingVal -> {
                    ListUtils.getItemSafely(i - 1, stars)?.apply {
                        fillAmount = 1.0
                    }?.updateFill()
                }
                i > ratingVal && i - 1 < ratingVal && ratingVal <= i  -> {
                    ListUtils.getItemSafely(i - 1, stars)?.apply {
                        fillAmount = (ratingVal - ratingVal.toInt())
                    }?.updateFill()
                }
                i > ratingVal -> {
                    ListUtils.getItemSafely(i - 1, stars)?.apply {
                        fillAmount = 0.0
                    }?.updateFill()
                }
            }
        }

        bindTexts(rating)
    }

    /**
     * Unlike the BarRatingData overload, the filled-color fallback here is the themeColor400
     * attribute, and no container styling is applied.
     */
    fun setRatingData(data: RatingData?) {
        data?.let {
            filledColor = context.getColorFromData(it.tagColorData) ?:
                ThemeUtils.getThemeAttrColor(R.attr.themeColor400, context)
            val dimenConfig = it.tagSize ?: (tagSize!!)
            setDimensionConfig(dimenConfig)
            setRating(it)
        }
    }
}
