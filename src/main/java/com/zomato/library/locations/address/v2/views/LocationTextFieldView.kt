package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zomato.dining.dining360.view.ViewClickDispatcher

/**
 * A location text field; a tap on it, while its clear button shows, clears it.
 */
class LocationTextFieldView(context: Context) : LinearLayout(context) {
    var clearButton: View? = null

    init {
        setOnClickListener(ViewClickDispatcher(this, 20))
    }
}
