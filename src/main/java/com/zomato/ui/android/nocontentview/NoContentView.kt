/*
 * A centred text view that shows one of two stock messages and lets the page retry when it is
 * tapped. The type changes only through setNoContentViewType, which also swaps the text, so the
 * stored type and the shown message always agree.
 */
package com.zomato.ui.android.nocontentview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.application.zomato.R

/**
 * The message a page shows in place of its content: type 0 for no network, type 1 for an error.
 */
class NoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    var noContentViewType: Int = TYPE_NO_INTERNET
        private set

    init {
        gravity = Gravity.CENTER
        // Calling the setter here, rather than relying on the field's default, makes a new view
        // start with the no-internet text already shown.
        setNoContentViewType(TYPE_NO_INTERNET)
    }

    fun setNoContentViewType(type: Int) {
        noContentViewType = type
        // Any type other than TYPE_NO_INTERNET, including TYPE_ERROR or an unknown value such as
        // 5, shows the generic error message.
        setText(if (type == TYPE_NO_INTERNET) R.string.ordering_no_internet else R.string.ordering_something_went_wrong)
    }

    /**
     * A tap anywhere on the view counts as the retry, and null removes it.
     */
    fun setOnRefreshClickListener(listener: OnClickListener?) = setOnClickListener(listener)

    companion object {
        const val TYPE_NO_INTERNET = 0
        const val TYPE_ERROR = 1
    }
}
