package com.zomato.gamification.trivia.generic

import androidx.lifecycle.ViewModel
import com.zomato.gamification.trivia.TriviaSnippetCurator

/**
 * A generic trivia page: its snippets.
 */
class TriviaGenericViewModel : ViewModel() {
    val snippetCurator = TriviaSnippetCurator()
}
