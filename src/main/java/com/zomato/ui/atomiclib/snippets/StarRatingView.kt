/*
 * Renders a row of five star items with an optional rating label, subtitle and separator. Their
 * sizes come from a named dimension config or from XML attributes. Construction inflates the
 * layout, resolves sizes from the config or the styled attributes, then sizes and colours each
 * star. setDimensionConfigControllers only updates the size fields; setDimensionConfig then pushes
 * those fields and the current colours onto the stars and text views. setRatingData merges in new
 * colours, reapplies sizing, then calls setRating. setRating sets each star's fill level from the
 * numeric value and shows or hides the label, subtitle and separator.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.Styleables
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.ListUtils

class StarRatingView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0,
    dimensionConfig: String? = RATING_DIMEN_TYPES.DEFAULT
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Exclusive upper bound for the fill loops in setRating, so entries run from 1 to 5, one per
     * star in stars.
     */
    private val starCount: Int = 6
    private var filledColor: Int = Color.RED
    private var defaultColor: Int = Color.BLACK
    private var dimensionConfig: String? = RATING_DIMEN_TYPES.DEFAULT
    private var starColor: Int = Color.WHITE
    /**
     * Pushed to the stars only by setDimensionConfig, not by the init loop.
     */
    private var starUnfilledColor: Int = Color.WHITE
    /**
     * Holds the five RatingItemV2 views in layout order one to five; setRating addresses entry n
     * at index n - 1.
     */
    private val stars: ArrayList<RatingItemV2>
    private val ratingTextView: ZTextView?
    private val subtitleTextView: ZTextView?
    private val subtitleContainer: ConstraintLayout?
    private val separator: ZSeparator?
    private var starMarginEnd: Float = 0f
    /**
     * Star edge length in pixels; the sizing loops add the nano spacing to it.
     */
    private var starSize: Float = 0f
    private var ratingTextSize: Int = 0
    private var subtitleTextSize: Int = 0

    init {
        // Inflating with this as the root attaches the layout to this LinearLayout and returns
        // that root, so the lookups below search the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.rating_star_view, this)

        ratingTextView = view?.findViewById(R.id.ratingText)
        subtitleTextView = view?.findViewById(R.id.ratingSubtitle)
        subtitleContainer = view?.findViewById(R.id.subtitleContainer)
        // Set before the attribute block so the theme colour stands when obtainStyledAttributes
        // returns null and the block is skipped.
        filledColor = ThemeUtils.getThemeAttrColor(R.attr.themeColor400, context)
        separator = view?.findViewById(R.id.separator)
        // These defaults also stand when the styled attributes can't be obtained.
        starMarginEnd =
            ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context).toFloat()
        starSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_small, context).toFloat()
        ratingTextSize = ContextActivityUtils.getDimensionPixelSize(
            R.dimen.star_rating_text_size_small, context
        )
        subtitleTextSize = ContextActivityUtils.getDimensionPixelSize(
            R.dimen.star_rating_text_size_small, context
        )
        (context.theme?.obtainStyledAttributes(
            attrs, Styleables.starRatingViewAttrs, defStyleAttr, defStyleRes
        ))?.let {
            this.dimensionConfig = dimensionConfig
            // The config becomes EMPTY here, so a later setDimensionConfig(EMPTY) rereads sizes
            // from Styleables.starRatingSizeAttrs rather than from this array.
            if (dimensionConfig == null) {
                // Without a config the sizes are read from the XML attributes
                this.dimensionConfig = RATING_DIMEN_TYPES.EMPTY
                // Index 0 of starRatingViewAttrs supplies the star size, index 2 the rating text
                // size and index 1 the subtitle text size; each falls back to the small dimens.
                starSize = it.getDimension(
                    0, ContextActivityUtils.getDimensionPixelSize(
                        R.dimen.star_rating_size_small, context
                    ).toFloat()
                )
                ratingTextSize = it.getDimension(
                    2,
                    ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_small, context).toFloat()
                ).toInt()
                subtitleTextSize = it.getDimension(
                    1,
                    ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_small, context).toFloat()
                ).toInt()
            } else {
                // A named config replaces the defaults above. starMarginEnd is read again from
                // index 5 further down, so the attribute, or its micro default, overrides any
                // margin the config set.
                setDimensionConfigControllers(dimensionConfig)
            }
            // The colours are read on both branches, and each falls back to the value shown when
            // its attribute is unset.
            filledColor = it.getColor(
                4, ThemeUtils.getThemeAttrColor(R.attr.themeColor400, context)
            )
            starColor = it.getColor(
                6, Color.WHITE
            )
            starUnfilledColor = it.getColor(
                7, Color.WHITE
            )
            defaultColor = it.getColor(
                3,
                ContextCompat.getColor(context, R.color.sushi_grey_400)
            )
            starMarginEnd = it.getDimension(
                5,
                ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context).toFloat()
            )
            // The TypedArray must be recycled after the last read and not used afterwards.
            it.recycle()
        }

        stars = ArrayList(5)
        // requireViewById throws if any of the five ids is missing from the inflated layout.
        view?.let {
            stars.add(it.requireViewById<RatingItemV2>(R.id.one))
            stars.add(it.requireViewById<RatingItemV2>(R.id.two))
            stars.add(it.requireViewById<RatingItemV2>(R.id.three))
            stars.add(it.requireViewById<RatingItemV2>(R.id.four))
            stars.add(it.requireViewById<RatingItemV2>(R.id.five))
        }
        // Each star is made square at starSize plus the nano spacing. For example, a 12px star
        // with 2px spacing becomes 14px by 14px. The end margin is applied only when the params
        // are MarginLayoutParams.
        stars.forEach { star ->
            val layoutParams = star.layoutParams
            layoutParams.width =
                starSize.toInt() + ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano, context)
            layoutParams.height =
                starSize.toInt() + ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano, context)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                starMarginEnd.toInt()
            star.layoutParams = layoutParams
            star.filledColor = filledColor
            star.defaultColor = defaultColor
            star.setStarColor(starColor)
        }

        // Only the rating text size is applied during construction; the subtitle size reaches its
        // view through setDimensionConfig.
        ratingTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize.toFloat())
    }

    /**
     * Sets an exact square pixel size with no nano spacing added and leaves margins and colours
     * untouched; a later setDimensionConfig or setRatingData overwrites it.
     */
    fun setCustomStarDimension(dimension: Int) {
        stars.forEach {
            val layoutParams = it.layoutParams
            layoutParams.width = dimension
            layoutParams.height = dimension
            it.layoutParams = layoutParams
        }
    }

    /**
     * Recomputes the size fields, then reapplies size, margin and all four colours to every star
     * and sets both text sizes. This is how colours changed in setRatingData reach the stars.
     */
    fun setDimensionConfig(dimensionConfig: String) {
        setDimensionConfigControllers(dimensionConfig)
        stars.forEach {
            it?.let {
                val layoutParams = it.layoutParams
                layoutParams.width =
                    starSize.toInt() + ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano, context)
                layoutParams.height =
                    starSize.toInt() + ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano, context)
                (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                    starMarginEnd.toInt()
                it.layoutParams = layoutParams
                it.filledColor = filledColor
                it.setStarColor(starColor)
                it.defaultColor = defaultColor
                it.setStarUnfilledColor(starUnfilledColor)
            }
        }
        ratingTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize.toFloat())
        subtitleTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize.toFloat())

    }

    /**
     * Maps a config name to size fields by string equality and never touches the views. XS, XS2
     * and LARGE keep the previous starMarginEnd, while DEFAULT and the numbered sizes set it.
     */
    private fun setDimensionConfigControllers(dimensionConfig: String) {
        this.dimensionConfig = dimensionConfig
        if (dimensionConfig == RATING_DIMEN_TYPES.XS) {
            starSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_small, context).toFloat()
            ratingTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_small, context)
            subtitleTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_small, context)
        } else if (dimensionConfig == RATING_DIMEN_TYPES.XS2) {
            starSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_medium, context).toFloat()
            ratingTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_medium, context)
            subtitleTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_medium, context)
        } else if (dimensionConfig == RATING_DIMEN_TYPES.LARGE) {
            starSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_large, context).toFloat()
            ratingTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_large, context)
            subtitleTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_large, context)
        } else if (dimensionConfig == RATING_DIMEN_TYPES.SIZE_100) {
            starMarginEnd = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context).toFloat()
            starSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_100, context).toFloat()
            ratingTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_100, context)
            subtitleTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_100, context)
        } else if (dimensionConfig == RATING_DIMEN_TYPES.DEFAULT) {
            // DEFAULT resolves to the same dimens as SIZE_100.
            starMarginEnd = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context).toFloat()
            starSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_100, context).toFloat()
            ratingTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_100, context)
            subtitleTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_100, context)
        } else if (dimensionConfig == RATING_DIMEN_TYPES.SIZE_200) {
            starMarginEnd = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context).toFloat()
            starSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_200, context).toFloat()
            ratingTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_200, context)
            subtitleTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_200, context)
        } else if (dimensionConfig == RATING_DIMEN_TYPES.SIZE_300) {
            starMarginEnd = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context).toFloat()
            starSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_300, context).toFloat()
            ratingTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_300, context)
            subtitleTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_300, context)
        } else if (dimensionConfig == RATING_DIMEN_TYPES.SIZE_400) {
            starSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_400, context).toFloat()
            starMarginEnd = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini, context).toFloat()
            ratingTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_400, context)
            subtitleTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_400, context)
        } else if (dimensionConfig == RATING_DIMEN_TYPES.SIZE_500) {
            starSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_500, context).toFloat()
            starMarginEnd = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini, context).toFloat()
            // SIZE_500 through SIZE_700 reuse the 400 text size and only change the star size and
            // margin.
            ratingTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_400, context)
            subtitleTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_400, context)
        } else if (dimensionConfig == RATING_DIMEN_TYPES.SIZE_600) {
            starSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_600, context).toFloat()
            starMarginEnd = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini, context).toFloat()
            ratingTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_400, context)
            subtitleTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_400, context)
        } else if (dimensionConfig == RATING_DIMEN_TYPES.SIZE_700) {
            starSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_700, context).toFloat()
            starMarginEnd = ContextActivityUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro, context).toFloat()
            ratingTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_400, context)
            subtitleTextSize = ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_400, context)
        } else if (dimensionConfig == RATING_DIMEN_TYPES.EMPTY) {
            // Sizes are taken from the view's XML attributes
            context.theme?.obtainStyledAttributes(
                attrs,
                Styleables.starRatingSizeAttrs,
                defStyleAttr,
                0
            )?.let {
                // Reads a separate styleable with defStyleRes 0. Index 1 supplies the star size
                // and index 3 both text sizes, with the 200 dimens as fallbacks.
                starSize = it.getDimension(
                    1,
                    ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_200, context).toFloat()
                )
                ratingTextSize = it.getDimension(
                    3,
                    ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_200, context).toFloat()
                ).toInt()
                subtitleTextSize = it.getDimension(
                    3,
                    ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_text_size_200, context).toFloat()
                ).toInt()
                it.recycle()
            }
        } else {
            // Unmatched names get the large star and rating text sizes but keep the previous
            // subtitle size and margin.
            starSize =
                ContextActivityUtils.getDimensionPixelSize(R.dimen.star_rating_size_large, context).toFloat()
            ratingTextSize = ContextActivityUtils.getDimensionPixelSize(
                R.dimen.star_rating_text_size_large, context
            )
        }
    }

    /**
     * Stars at or below the rating are full, the star holding the fractional part gets that
     * fraction and the rest are empty. For 3.5, stars 1 to 3 get 1.0, star 4 gets 0.5 and star 5
     * gets 0.0. For 0 or any negative value every star gets 0.0, and above 5 all are full. The
     * text views are left as they are.
     */
    fun setRating(rating: Double) {
        (1 until starCount).forEach { entryCount ->
            // Star fully filled
            if (entryCount <= rating) {
                // The ?.run skips the update when getItemSafely yields no star for the index.
                ListUtils.getItemSafely(entryCount - 1, stars)?.run {
                    level = 1.0
                    invalidate()
                }
            } else if (entryCount > rating && entryCount - 1 < rating && rating <= entryCount) {
                // for half rating
                ListUtils.getItemSafely(entryCount - 1, stars)?.run {
                    // Since the first branch failed, only entryCount - 1 < rating decides this
                    // case. The level is the rating minus its truncation; for example, 2.25 gives
                    // star 3 a level of 0.25.
                    level = rating - rating.toInt()
                    invalidate()
                }
            } else if (entryCount > rating) {
                ListUtils.getItemSafely(entryCount - 1, stars)?.run {
                    level = 0.0
                    invalidate()
                }
            }
        }
    }

    /**
     * Null data leaves the view unchanged. Each colour is replaced only when its data resolves to
     * a colour, otherwise the previous one is kept. The colours must be assigned before
     * setDimensionConfig, because that call pushes them to the stars.
     */
    fun setRatingData(data: RatingData?) {
        data?.let {
            filledColor = ContextActivityUtils.getColorFromData(context, it.tagColorData) ?: filledColor
            starColor = ContextActivityUtils.getColorFromData(context, it.starColor) ?: starColor
            defaultColor = ContextActivityUtils.getColorFromData(context, it.defaultColor) ?: defaultColor
            starUnfilledColor =
                ContextActivityUtils.getColorFromData(context, it.starUnfilledColor) ?: starUnfilledColor
            // Without tagSize the stored config is reapplied; the !! throws if that field is null.
            setDimensionConfig(it.tagSize ?: dimensionConfig!!)
            setRating(it)
        }
    }

    fun setRating(rating: RatingData) {
        // A null value counts as 0.0, which empties every star.
        val ratingValue = rating.value ?: 0.0
        (1 until starCount).forEach { entryCount ->
            // Star fully filled
            if (entryCount <= ratingValue) {
                ListUtils.getItemSafely(entryCount - 1, stars)?.run {
                    level = 1.0
                    invalidate()
                }
            } else if (entryCount > ratingValue && entryCount - 1 < ratingValue && ratingValue <= entryCount) {
                // for half rating

                ListUtils.getItemSafely(entryCount - 1, stars)?.run {
                    // Same fraction rule as the Double overload.
                    level = ratingValue - ratingValue.toInt()
                    invalidate()
                }
            } else if (entryCount > ratingValue) {
                ListUtils.getItemSafely(entryCount - 1, stars)?.run {
                    level = 0.0
                    invalidate()
                }
            }
        }
        val ratingText = rating.tagText
        ratingTextView?.run {
            // The label is shown only when tagText exists and has non-empty text; otherwise GONE
            // removes it from layout.
            if (ratingText != null && !ratingText.text.isNullOrEmpty()) {
                visibility = View.VISIBLE
                // The label text is built from tagText with the default text colour attribute.
                ContextActivityUtils.setTextData(
                    this, ZTextData.Companion.create(
                        23,
                        rating.tagText,
                        textColorAttr = R.attr.color_text_default
                    )
                )
            } else {
                visibility = View.GONE
            }
        }

        val subtitle = rating.subtitle
        // Container and subtitle are hidden or shown together. The separator is updated only when
        // a subtitle is shown, so otherwise it keeps its previous visibility.
        if (subtitle == null || subtitle.text.isNullOrEmpty()) {
            subtitleContainer?.visibility = GONE
            subtitleTextView?.visibility = GONE
        } else {
            subtitleContainer?.visibility = VISIBLE
            subtitleTextView?.visibility = VISIBLE
            subtitleTextView?.let {
                ContextActivityUtils.setTextData(
                    it, ZTextData.Companion.create(
                        23,
                        rating.subtitle,
                        textColorRes = R.color.sushi_grey_400
                    )
                )
            }
            // shouldUnderline is nullable, so only an explicit true shows the separator.
            if (rating.shouldUnderline == true) {
                separator?.visibility = VISIBLE
            } else {
                separator?.visibility = GONE
            }
        }
    }
}
