package com.google.android.exoplayer2

/**
 * Stand-in for ExoPlayer's Rating: a user rating, which may be unset.
 */
abstract class N : g_2 {

    abstract val isRated: Boolean
}
