/*
 * Runs on the main thread: LiveData values are set directly and the handler is bound to the main
 * looper, so enqueueStates and processNextState must be called there. The queue advances only when
 * processNextState runs again.
 */
package com.zomato.gamification.handcricket.gameplay

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.searchv14.view.TaskRunnable

/**
 * Plays the match's states in order: each waits as the pending state for its delay, then becomes the UI state.
 */
class HCGamePlayRepo {

    private val uiStateLiveData = MutableLiveData<HCGamePlayState?>()
    private val pendingStateLiveData = MutableLiveData<HCGamePlayState?>()
    private val timerRunningLiveData = MutableLiveData(false)
    private val stateQueue = ArrayDeque<HCGamePlayState>()
    private val handler = Handler(Looper.getMainLooper())

    private val publishPendingState = TaskRunnable(this, 21)

    fun getUiStateLiveData(): MutableLiveData<HCGamePlayState?> = uiStateLiveData

    fun getPendingStateLiveData(): LiveData<HCGamePlayState?> = pendingStateLiveData

    fun getTimerRunningLiveData(): LiveData<Boolean> = timerRunningLiveData

    /**
     * Queues the states; processing starts when no state is waiting.
     */
    fun enqueueStates(states: List<HCGamePlayState>) {
        // Enqueueing [A with delay 500, B] while nothing is pending makes A pending and posts the
        // runnable 500 ms later; B stays queued.
        stateQueue.addAll(states)
        if (pendingStateLiveData.value == null) {
            processNextState()
        }
    }

    fun processNextState() {
        // An empty queue sets the pending state to null, so the next enqueueStates starts
        // processing again. A null delay posts with 0.
        val next = stateQueue.removeFirstOrNull()
        pendingStateLiveData.value = next
        if (next != null) {
            handler.postDelayed(publishPendingState, next.delayMillis ?: 0L)
        }
    }

    fun setTimerRunning(running: Boolean) {
        timerRunningLiveData.postValue(running)
    }

    /**
     * Leaves the LiveData values as they are.
     */
    fun clear() {
        handler.removeCallbacks(publishPendingState)
        stateQueue.clear()
    }
}
