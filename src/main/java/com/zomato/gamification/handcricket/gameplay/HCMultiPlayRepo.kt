package com.zomato.gamification.handcricket.gameplay

import androidx.lifecycle.MutableLiveData

/**
 * Game state of a multiplayer hand-cricket match: [gameState] holds the latest state, updates
 * that arrive while it is being published wait in [pendingUpdates], and [gameStateLiveData] is
 * what the screen observes.
 */
class HCMultiPlayRepo {

    val gameState = MutableLiveData<String?>()
    val gameStateLiveData = MutableLiveData<String?>()
    val pendingUpdates = ArrayDeque<String>()

    fun processPendingUpdates() {
        while (pendingUpdates.isNotEmpty()) {
            val next = pendingUpdates.removeFirst()
            gameState.value = next
            gameStateLiveData.value = next
        }
    }
}
