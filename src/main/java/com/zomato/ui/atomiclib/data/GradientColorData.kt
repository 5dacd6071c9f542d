package com.zomato.ui.atomiclib.data

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.ViewUtils
import java.io.Serializable

data class GradientColorData(
    @Expose
    @SerializedName("colors")
    val colors: List<ColorData?>? = null,
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Float? = null,
) : Serializable {

    /**
     * A linear gradient of the colours that resolve, in the given [orientation], with the corner
     * radius; null when fewer than two colours resolve.
     */
    fun getLinearGradientColorDrawable(
        context: Context,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    ): GradientDrawable? {
        val resolved = colors.orEmpty().mapNotNull { ViewUtils.getColorFromData(context, it) }
        if (resolved.size < 2) return null
        return GradientDrawable(orientation, resolved.toIntArray()).apply {
            this@GradientColorData.cornerRadius?.let { setCornerRadius(it) }
        }
    }
}
