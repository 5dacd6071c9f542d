/*
 * Builds an information card once, in its constructor, from the data passed in. There is no
 * setter, so new data needs a new view. The data's type has to be a ZiaCardNonInteractiveType. Any
 * other type, or null data, leaves the type null, which hides the image and binds the title and
 * subtitle with null text.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.ZiaCardNonInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A card of a bot message that only shows information: image, title and subtitle.
 */
class CardNonInteractiveChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    data: ZiaInteractiveChildData? = null
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.card_non_interactive_child_view, this)
        val type = data?.type as? ZiaCardNonInteractiveType
        val image = ViewCompat.requireViewById<ZRoundedImageView>(this, R.id.card_child_image)
        // A null type, a null image or an empty URL hides the image. Otherwise the image keeps the
        // visibility set in its layout and is loaded.
        if (type?.image?.url.isNullOrEmpty()) {
            image.visibility = GONE
        } else {
            ContextActivityUtils.setImageData(image, type?.image)
        }
        ContextActivityUtils.setTextData(findViewById<TextView>(R.id.card_child_title), ZTextData.create(23, type?.title))
        ContextActivityUtils.setTextData(findViewById<TextView>(R.id.card_child_subtitle), ZTextData.create(13, type?.subtitle))
    }
}
