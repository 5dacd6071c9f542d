package com.google.android.exoplayer2.source

/**
 * Stand-in for ExoPlayer's MediaLoadData: what kind of data a load was for.
 */
class m(val dataType: Int)
