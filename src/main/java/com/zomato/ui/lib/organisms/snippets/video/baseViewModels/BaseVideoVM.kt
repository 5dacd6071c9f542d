/*
 * Wraps a ZExoPlayerViewHelper and ties it to a lifecycle: as a DefaultLifecycleObserver it plays
 * on resume, pauses on pause and releases on destroy. play posts scheduledUpdate on a main-looper
 * handler after UPDATE_INTERVAL_MS. runScheduledUpdate publishes the position and playing state
 * through LiveData and posts again only while the player plays, so the updates stop on their own.
 * Subclasses hook into each update through onProgressUpdated, and into play, pause and release by
 * overriding them.
 */
package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ViewActionRunnable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper

/**
 * Owns one video player: plays on resume, pauses on pause, releases on destroy, and publishes the
 * playback position once a second while playing.
 */
open class BaseVideoVM : BaseVideoViewModel(), DefaultLifecycleObserver {

    var container: ViewGroup? = null
    var videoData: NetworkVideoData? = null

    @JvmField
    protected var playerHelper: ZExoPlayerViewHelper? = null
    protected val handler = Handler(Looper.getMainLooper())
    private val scheduledUpdate = ViewActionRunnable(this, 7)

    private val _isPlaying = MutableLiveData(false)
    val isPlaying: LiveData<Boolean> = _isPlaying

    private val _positionMs = MutableLiveData(0L)
    val positionMs: LiveData<Long> = _positionMs

    fun setPlayerHelper(helper: ZExoPlayerViewHelper) {
        // The old helper is released before the new one is stored, and playback starts right away.
        playerHelper?.release()
        playerHelper = helper
        play()
    }

    open fun play() {
        val helper = playerHelper ?: return
        helper.play()
        _isPlaying.value = true
        // Removing the pending update first keeps a single update chain, even when play is called
        // while the video is already playing.
        handler.removeCallbacks(scheduledUpdate)
        handler.postDelayed(scheduledUpdate, UPDATE_INTERVAL_MS)
    }

    open fun pause() {
        playerHelper?.pause()
        _isPlaying.value = false
        handler.removeCallbacks(scheduledUpdate)
    }

    open fun setMuted(muted: Boolean) {
        playerHelper?.setMuted(muted)
    }

    fun getCurrentPositionMs(): Long = playerHelper?.currentPosition ?: 0L

    fun getDurationMs(): Long = playerHelper?.duration ?: -1L

    /**
     * Publishes the position and schedules the next update while the video plays.
     */
    fun runScheduledUpdate() {
        val helper = playerHelper ?: return
        _positionMs.value = helper.currentPosition
        val playing = helper.isPlaying
        // LiveData notifies observers on every assignment, so the value is written only when it
        // differs.
        if (_isPlaying.value != playing) _isPlaying.value = playing
        onProgressUpdated()
        if (playing) handler.postDelayed(scheduledUpdate, UPDATE_INTERVAL_MS)
    }

    protected open fun onProgressUpdated() {}

    open fun release() {
        // Passing null removes every callback and message on this handler, including tasks posted
        // by subclasses.
        handler.removeCallbacksAndMessages(null)
        playerHelper?.release()
        playerHelper = null
        _isPlaying.value = false
    }

    override fun onResume(owner: LifecycleOwner) {
        play()
    }

    override fun onPause(owner: LifecycleOwner) {
        pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    companion object {
        const val UPDATE_INTERVAL_MS = 1000L
    }
}
