package com.zomato.library.mediakit.reviews.writereview.tag

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The review text box, which reports the rating chosen beside it.
 */
class NitroTagEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    interface Listener {
        fun onRatingChanged(rating: Int)
    }

    var listener: Listener? = null
}
