package com.zomato.ui.lib.organisms.snippets.helper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Border margins of snippets: each side is given in units of the scale factor.
 */
object BorderMarginHelper {

    data class BorderMarginConfiguration(
        @Expose
        @SerializedName("top")
        val top: Int? = null,
        @Expose
        @SerializedName("left")
        val left: Int? = null,
        @Expose
        @SerializedName("right")
        val right: Int? = null,
        @Expose
        @SerializedName("bottom")
        val bottom: Int? = null,
    ) : Serializable {

        // A side that is not set gives Int.MIN_VALUE, like a missing configuration.
        fun getTopMargin(intScaleFactor: Int): Int = scale(top, intScaleFactor)

        fun getLeftMargin(intScaleFactor: Int): Int = scale(left, intScaleFactor)

        fun getRightMargin(intScaleFactor: Int): Int = scale(right, intScaleFactor)

        fun getBottomMargin(intScaleFactor: Int): Int = scale(bottom, intScaleFactor)

        private fun scale(units: Int?, intScaleFactor: Int): Int {
            return if (units != null) units * intScaleFactor else Int.MIN_VALUE
        }
    }

    interface BorderMarginConfigurationHolder {
        var borderMarginConfiguration: BorderMarginConfiguration?
    }
}
