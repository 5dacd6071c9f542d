package com.zomato.gamification.trivia.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.dining.dining360.view.ViewClickDispatcher
import com.zomato.gamification.trivia.models.TriviaButtonData

/**
 * The trivia pages' toolbar; a tap on it hands its right icon to [listener].
 */
class TriviaToolbar(context: Context) : FrameLayout(context) {

    interface Listener {
        fun onRightIconClicked(view: View, data: TriviaButtonData?)
    }

    class ToolbarData(val rightIconArray: List<TriviaButtonData>? = null)

    var listener: Listener? = null
    var toolbarData: ToolbarData? = null

    init {
        setOnClickListener(ViewClickDispatcher(this, 13))
    }
}
