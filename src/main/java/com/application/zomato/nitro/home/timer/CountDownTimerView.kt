/*
 * A TextView that counts down to an end time and shows the time left as hh:mm:ss, with an optional
 * prefix. setData cancels any running timer, then starts a one-second CountDownTimer whose
 * onFinish calls the callback. The view stops its timer when detached and restarts from the stored
 * data when reattached.
 */
package com.application.zomato.nitro.home.timer

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Counts down to [TimerData.endTimeMillis], showing the time left as hh:mm:ss, and tells its
 * [CountDownCallback] when the time is up.
 */
class CountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    data class TimerData(
        val endTimeMillis: Long,
        val prefix: String? = null
    )

    interface CountDownCallback {
        fun onCountDownFinished()
    }

    private var timer: CountDownTimer? = null
    private var data: TimerData? = null
    private var callback: CountDownCallback? = null

    /**
     * Starts counting down to the new end time; null stops the timer and clears the text.
     */
    fun setData(data: TimerData?) {
        this.data = data
        // The old timer is cancelled first so that two timers never write the text at once.
        timer?.cancel()
        timer = null
        if (data == null) {
            text = null
            return
        }
        // The time left is taken from the wall clock. An end time in the past shows 00:00:00,
        // starts no timer, and never calls the callback.
        val remaining = data.endTimeMillis - System.currentTimeMillis()
        showRemaining(remaining)
        if (remaining <= 0) return
        timer = object : CountDownTimer(remaining, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                showRemaining(millisUntilFinished)
            }

            override fun onFinish() {
                showRemaining(0)
                callback?.onCountDownFinished()
            }
        }.start()
    }

    fun setCountDownCallback(callback: CountDownCallback?) {
        this.callback = callback
    }

    private fun showRemaining(millis: Long) {
        // Rounds up to whole seconds: 61,500 ms gives 62, shown as 00:01:02, and 1 ms shows
        // 00:00:01. Hours do not wrap, so 100 hours shows 100:00:00.
        val seconds = (millis.coerceAtLeast(0) + 999) / 1000
        val time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60)
        // With a prefix such as "Ends in", the text reads "Ends in 00:01:02".
        text = data?.prefix?.let { "$it $time" } ?: time
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarting recomputes the time left from now. If the end time passed while the view was
        // detached, the text shows zero and onFinish does not fire.
        if (timer == null) data?.let { setData(it) }
    }

    override fun onDetachedFromWindow() {
        // data is kept here so that onAttachedToWindow can restart the countdown.
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }
}
