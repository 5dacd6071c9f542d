/*
 * Keeps the lobby's state: the result config as LiveData that the page observes, and the post-game
 * config, polling data and countdown animation as plain fields read when needed.
 */
package com.zomato.gamification.trivia.lobby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.gamification.trivia.TriviaSnippetCurator
import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * The trivia lobby page's state.
 */
class TriviaLobbyViewModel : ViewModel() {
    val snippetCurator = TriviaSnippetCurator()
    val resultConfigData = MutableLiveData<TriviaLobbyResponseModel.ResultConfig?>()
    var postResultConfig: TriviaLobbyResponseModel.ResultConfig? = null
    var pollingData: TriviaLobbyResponseModel.PollingData? = null
    var countDownAnimation: AnimationData? = null
}
