/*
 * Keeps one repo per screen and clears its queue and posted work on teardown.
 */
package com.zomato.gamification.handcricket.gameplay

import androidx.lifecycle.ViewModel

class HCGamePlayViewModel : ViewModel() {

    val repo: HCGamePlayRepo = HCGamePlayRepo()

    override fun onCleared() {
        repo.clear()
        super.onCleared()
    }
}
