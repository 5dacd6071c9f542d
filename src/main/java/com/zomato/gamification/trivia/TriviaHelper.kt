package com.zomato.gamification.trivia

import androidx.lifecycle.MutableLiveData
import com.zomato.gamification.trivia.lobby.TriviaLobbyResponseModel
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Steps that the trivia pages share.
 */
object TriviaHelper {

    /** Posts the lobby's result config to the page. */
    @JvmStatic
    fun setupResultConfig(config: TriviaLobbyResponseModel.ResultConfig?, resultConfigData: MutableLiveData<TriviaLobbyResponseModel.ResultConfig?>) {
        resultConfigData.value = config
    }

    /** Tracks the page's load with the tracking data that its response carries. */
    @JvmStatic
    fun trackPageLoad(data: BaseTrackingData?) {
        data ?: return
        AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackImpression(data)
    }
}
