package com.zomato.android.zcommons.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The list position of the audio that plays; -1 when none plays.
 */
class AudioPlayerViewModel : ViewModel() {

    val playingIndex = MutableLiveData(-1)
}
