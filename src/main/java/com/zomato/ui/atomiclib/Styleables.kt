package com.zomato.ui.atomiclib

import com.application.zomato.R

/**
 * The attribute sets that the atomic views read from XML, in the index order their readers use.
 */
object Styleables {
    /** 0 star size, 1 subtitle text size, 2 rating text size, 3 default color, 4 filled color,
     * 5 star margin end, 6 star color, 7 unfilled star color. */
    val starRatingViewAttrs: IntArray = R.styleable.StarRatingView

    /** 0 star margin, 1 star size, 2 size tag, 3 text size. */
    val starRatingSizeAttrs: IntArray = R.styleable.StarRatingSize
}
