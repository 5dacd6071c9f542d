package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ViewActionRunnable

/**
 * The pill that tells how many pages lie beyond the pager's dots; its rounded background in [bgColor] is set once its height is known.
 */
class ViewPager2OverflowIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var bgColor: Int? = null
        set(value) {
            field = value
            post(ViewActionRunnable(this, 13))
        }
}
