package com.google.android.exoplayer2.source

/**
 * Stand-in for ExoPlayer's MediaPeriodId: the period that media belongs to.
 */
class p(val periodUid: Any)
