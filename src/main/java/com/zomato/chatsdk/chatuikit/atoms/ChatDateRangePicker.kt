package com.zomato.chatsdk.chatuikit.atoms

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A date range option of a chat form; picking it tells a [ChatDateRangeListener] its id.
 */
class ChatDateRangePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface ChatDateRangeListener {
        fun onOptionSelected(id: String)
    }

    data class ViewData(val id: String? = null)

    var viewData: ViewData? = null
}
