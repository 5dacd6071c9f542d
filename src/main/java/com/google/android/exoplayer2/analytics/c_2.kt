package com.google.android.exoplayer2.analytics

/**
 * Stand-in for ExoPlayer's AnalyticsListener: playback events, each with a default that ignores it.
 */
interface c_2 {

    /** Player released. */
    fun P() {}

    /** Media load started. */
    fun i0() {}

    /** Audio session changed. */
    fun J() {}

    /** Downstream format changed. */
    fun j() {}

    /** Seek started. */
    fun i() {}

    /** Loading stopped. */
    fun t() {}

    /** Position discontinuity. */
    fun w() {}

    /** Playback state changed. */
    fun g() {}

    /** Player error. */
    fun Y() {}

    /**
     * Stand-in for AnalyticsListener.EventTime: when an event happened.
     */
    class a_2(val realtimeMs: Long)
}
