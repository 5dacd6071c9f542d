package com.zomato.chatsdk.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData

/**
 * A row of rating icons, child i showing [ratingItems] i; a picked rating goes to [interaction].
 */
class FeedbackRateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onRatingSelected(data: FeedbackRatingViewData)
    }

    var interaction: Interaction? = null
    var ratingItems: List<FeedbackRatingViewData>? = null
    var isClickEnabled = true
}
