package com.zomato.crystal.view.snippets.viewholder

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackRateItem

/**
 * The order tracking page's rating row; a picked rating runs its action.
 */
class FeedbackRateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun onItemClicked(item: FeedbackRateItem) {
        ActionItemResolver.resolve(item.clickAction, context)
    }
}
