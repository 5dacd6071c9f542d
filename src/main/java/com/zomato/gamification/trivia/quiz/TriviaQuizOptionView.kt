package com.zomato.gamification.trivia.quiz

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.dining.dining360.view.ViewClickDispatcher
import com.zomato.gamification.trivia.models.TriviaButtonData

/**
 * One answer of a trivia question; a tap is tracked and handed to [listener].
 */
class TriviaQuizOptionView(context: Context) : AppCompatTextView(context) {

    interface Listener {
        fun onOptionClicked(view: View, data: TriviaButtonData?)
    }

    var listener: Listener? = null
    var quizButtonData: TriviaButtonData? = null

    init {
        setOnClickListener(ViewClickDispatcher(this, 12))
    }
}
