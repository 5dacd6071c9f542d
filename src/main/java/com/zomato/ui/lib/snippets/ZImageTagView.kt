/*
 * Lays out a rounded image and a tag side by side, centred vertically. The static binder hides the
 * view for null data; otherwise it fills both children and applies the layout config's margins. It
 * only applies them when the view's params support margins.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A tag with an image before its text.
 */
class ImageTagData(
    @Expose
    @SerializedName("image")
    val image: ImageData? = null
) : TagData()

/**
 * Shows an [ImageTagData]: its image, then its tag.
 */
class ZImageTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Added before the tag, so it sits first in the row.
     */
    private val image = ZRoundedImageView(context).also { addView(it) }
    private val tag = ZTag(context).also { addView(it) }

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    companion object {
        /**
         * Binds the data (the view goes for none) and sets the margins that the config names.
         */
        fun setImageTagData(view: ZImageTagView, data: ImageTagData?, layoutConfig: LayoutConfigData) {
            if (data == null) {
                view.visibility = GONE
                return
            }
            // Needed because a reused view may have been hidden by an earlier null bind.
            view.visibility = VISIBLE
            ContextActivityUtils.setImageData(view.image, data.image)
            view.tag.setTagData(data)
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // A resource id of 0 means no margin; passing 0 to getDimensionPixelOffset would
                // throw Resources.NotFoundException.
                val px = { dimen: Int -> if (dimen == 0) 0 else view.resources.getDimensionPixelOffset(dimen) }
                it.setMargins(
                    px(layoutConfig.marginStart),
                    px(layoutConfig.marginTop),
                    px(layoutConfig.marginEnd),
                    px(layoutConfig.marginBottom)
                )
                // Setting the params back triggers a new layout, so the new margins take effect.
                view.layoutParams = it
            }
        }
    }
}
