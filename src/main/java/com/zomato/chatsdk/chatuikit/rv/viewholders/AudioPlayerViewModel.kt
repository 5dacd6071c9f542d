/*
 * Holds one MediaPlayer at a time. play releases the old player, prepares the new source
 * asynchronously and marks its URL in playingUrl, and pause or completion clears that mark.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Plays one chat audio at a time; playingUrl is the audio playing, or null.
 */
class AudioPlayerViewModel : ViewModel() {

    val playingUrl = MutableLiveData<String?>()
    private var player: MediaPlayer? = null

    fun play(url: String) {
        release()
        player = MediaPlayer().apply {
            setDataSource(url)
            // Starts only if this URL is still marked once prepared, so a pause before preparing
            // keeps it silent.
            setOnPreparedListener { if (playingUrl.value == url) it.start() }
            setOnCompletionListener { playingUrl.postValue(null) }
            prepareAsync()
        }
        playingUrl.value = url
    }

    fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
        playingUrl.value = null
    }

    private fun release() {
        player?.release()
        player = null
    }

    override fun onCleared() {
        release()
    }
}
