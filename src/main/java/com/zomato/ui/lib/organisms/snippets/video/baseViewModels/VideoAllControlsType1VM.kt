package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ViewActionRunnable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale

/**
 * A video with every control: play/pause, replay, mute (when the config shows it) and a seek-bar
 * time. The controls hide themselves AUTO_HIDE_DELAY_MS after they are shown while
 * autoHideControls is on.
 */
open class VideoAllControlsType1VM : BaseVideoVM() {

    var autoHideControls: Boolean = true

    @JvmField
    var seekbarTimeText: String? = null

    private var controlsVisible = true
    private var isCompleted = false
    private var controlsHelper: ControlsHelper? = null
    private val autoHideTask = ViewActionRunnable(this, 8)

    private val _controlsState = MutableLiveData<Boolean>()

    /** Emits the controls' visibility after each refresh; views re-read the getters then. */
    val controlsState: LiveData<Boolean> = _controlsState

    fun setControlsView(view: View?) {
        controlsHelper = view?.let { ControlsHelper(it) }
    }

    fun getControlsHelper(): ControlsHelper? = controlsHelper

    fun setControlsVisible(visible: Boolean) {
        controlsVisible = visible
        handler.removeCallbacks(autoHideTask)
        if (visible && autoHideControls) handler.postDelayed(autoHideTask, AUTO_HIDE_DELAY_MS)
    }

    fun refreshControls() {
        _controlsState.value = controlsVisible
    }

    /** Hides the controls once the posted delay has passed. */
    fun runPostedTask() {
        setControlsVisible(false)
        refreshControls()
    }

    override fun play() {
        isCompleted = false
        super.play()
    }

    fun getMuteButtonVisibility(): Int =
        visibleIf(controlsVisible && videoData?.snippetVideoConfig?.showMute == 1)

    fun getPlayPauseVisibility(): Int = visibleIf(controlsVisible && !isCompleted)

    fun getReplayVisibility(): Int = visibleIf(controlsVisible && isCompleted)

    fun getSeekbarTimeVisibility(): Int = visibleIf(controlsVisible)

    /**
     * Sets seekbarTimeText to "elapsed / total" as m:ss, or just the elapsed time before the
     * length is known.
     */
    fun updateSeekbarTime() {
        val position = formatTime(getCurrentPositionMs())
        val duration = getDurationMs()
        seekbarTimeText = if (duration > 0) "$position / ${formatTime(duration)}" else position
    }

    /**
     * A stopped player at its end counts as completed: the replay control replaces play/pause.
     */
    override fun onProgressUpdated() {
        val duration = getDurationMs()
        if (!isCompleted && duration > 0 && getCurrentPositionMs() >= duration && isPlaying.value != true) {
            isCompleted = true
            setControlsVisible(true)
        }
        updateSeekbarTime()
        refreshControls()
    }

    override fun release() {
        handler.removeCallbacks(autoHideTask)
        super.release()
    }

    private fun visibleIf(condition: Boolean): Int = if (condition) View.VISIBLE else View.GONE

    private fun formatTime(ms: Long): String {
        val totalSeconds = ms / 1000
        return String.format(Locale.US, "%d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    /**
     * Fades the controls container to an alpha.
     */
    class ControlsHelper(private val controlsView: View) {
        fun animateTo(alpha: Float) {
            controlsView.animate().cancel()
            controlsView.animate().alpha(alpha).setDuration(FADE_DURATION_MS).start()
        }
    }

    companion object {
        const val AUTO_HIDE_DELAY_MS = 3000L
        const val FADE_DURATION_MS = 200L
    }
}
