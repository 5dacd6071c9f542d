package com.google.android.exoplayer2

/**
 * Stand-in for ExoPlayer's StarRating: a number of stars out of [maxStars], or unrated (-1).
 */
class V @JvmOverloads constructor(val maxStars: Int = DEFAULT_MAX_STARS, val starRating: Float = -1f) : N() {

    init {
        require(maxStars > 0) { "maxStars must be a positive integer" }
        require(starRating == -1f || starRating in 0f..maxStars.toFloat()) { "starRating is out of range [0, maxStars]" }
    }

    override val isRated: Boolean
        get() = starRating != -1f

    companion object {
        const val DEFAULT_MAX_STARS = 5
    }
}
