package com.library.zomato.ordering.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * A checkable strip with an image; a tap on the image goes to [interaction].
 */
class ZCheckableStripWithImageV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onImageClicked(imageData: ImageData?, view: View?)
    }

    var interaction: Interaction? = null
}
