/*
 * Shows a header image for MediaHeaderWithUIConfigData. setData stores the item, takes an image
 * straight from the media or from a network video's thumbnail, sets the corner radius converted
 * from dp to px, then applies the image at the item's aspect ratio. The click listener is attached
 * once in init and reads currentData at tap time. A tap therefore forwards the latest bound item's
 * action, or null before any bind.
 */
package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.video.NetworkVideoData

/**
 * Shows a MediaHeaderWithUIConfigData's image (a video's thumbnail) at its ratio and corner
 * radius; a tap hands its click action to [interaction].
 */
class MediaHeaderWithUIConfigVH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val interaction: Interaction? = null
) : ZRoundedImageView(context, attrs), DataBindable<MediaHeaderWithUIConfigData> {

    interface Interaction {
        fun onMediaHeaderClicked(clickAction: ActionItemData?)
    }

    /**
     * Only the tap listener reads this, so rebinding changes what a tap sends without
     * re-registering the listener.
     */
    private var currentData: MediaHeaderWithUIConfigData? = null

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setOnClickListener { interaction?.onMediaHeaderClicked(currentData?.clickAction) }
    }

    override fun setData(data: MediaHeaderWithUIConfigData?) {
        currentData = data
        // Media of any other type, or null media, leaves no image.
        val image = when (val media = data?.media?.mediaData) {
            is ImageData -> media
            is NetworkVideoData -> media.thumbnail
            else -> null
        }
        // A null radius falls back to 0 dp, giving square corners; 8 dp on a screen of density 2
        // becomes 16 px.
        ContextActivityUtils.setRoundedCornerRadius(this, ContextActivityUtils.dpToPx(data?.cornerRadius ?: 0, context).toFloat())
        ContextActivityUtils.setImageData(this, image, data?.aspectRatio)
    }
}
