/*
 * A frame that inflates the restaurant top header layout into itself and binds ResTopHeaderData.
 * setData stores the item, sets the cover image, and sets title and subtitle through
 * StaticViewHelper. The click listener is registered once and reads currentData when tapped, so it
 * forwards the latest item's action.
 */
package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImage

/**
 * Shows a ResTopHeaderData; a tap hands its click action to [interaction].
 */
class ResTopHeaderVH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ResTopHeaderData> {

    interface Interaction {
        fun onResTopHeaderClicked(clickAction: ActionItemData?)
    }

    private var currentData: ResTopHeaderData? = null

    /**
     * Kotlin runs init blocks and property initializers in declaration order. This block must stay
     * above the view fields below, or findViewById runs before inflation.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_res_top_header_type1, this, true)
        setOnClickListener { interaction?.onResTopHeaderClicked(currentData?.clickAction) }
    }

    /**
     * These fields are non-null. A lookup before inflation, or a missing id, returns null and
     * throws while the view is constructed.
     */
    private val image: ZRoundedImageView = findViewById(R.id.res_top_header_image)
    private val title: StaticTextView = findViewById(R.id.res_top_header_title)
    private val subtitle: StaticTextView = findViewById(R.id.res_top_header_subtitle)

    override fun setData(data: ResTopHeaderData?) {
        currentData = data
        image.setImage(data?.image, null)
        StaticViewHelper.setText(title, ZTextData.create(35, data?.title))
        StaticViewHelper.setText(subtitle, ZTextData.create(22, data?.subtitle))
    }
}
