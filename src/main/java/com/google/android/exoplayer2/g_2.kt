package com.google.android.exoplayer2

import android.os.Bundle

/**
 * Stand-in for ExoPlayer's Bundleable (ExoPlayer is not on the class path): an object that can be
 * rebuilt from a Bundle by its creator [a_2].
 */
interface g_2 {

    fun interface a_2 {
        fun a(bundle: Bundle): g_2
    }
}
