/*
 * A row container holding optional button data and a listener. Clicks on the row are handed to a
 * ViewClickDispatcher built with this container and 15, while onRightButtonClicked forwards a
 * button action to the listener.
 */
package com.zomato.library.locations.address.snippets.locationsnippetinputtype2

import android.content.Context
import android.widget.LinearLayout
import com.zomato.dining.dining360.view.ViewClickDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

data class LocationSnippetInputType2Data(val rightButtonData: ButtonData? = null)

/**
 * A location input row with a button on its right; a tap runs the button's action through [listener].
 */
class LocationSnippetInputType2Container(context: Context) : LinearLayout(context) {

    interface Listener {
        fun onLocationSnippetInputType2RightButtonClicked(clickAction: ActionItemData)
    }

    var listener: Listener? = null
    var data: LocationSnippetInputType2Data? = null

    init {
        setOnClickListener(ViewClickDispatcher(this, 15))
    }

    fun onRightButtonClicked(clickAction: ActionItemData?) {
        // A null action is dropped without calling the listener, so the listener only ever
        // receives a non-null ActionItemData.
        clickAction?.let { listener?.onLocationSnippetInputType2RightButtonClicked(it) }
    }
}
