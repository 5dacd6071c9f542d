package com.google.android.exoplayer2

import android.os.Bundle

/**
 * An object that can be rebuilt from a Bundle by its creator [a_2], as ExoPlayer's Bundleable.
 */
interface g_2 {

    fun interface a_2 {
        fun a(bundle: Bundle): g_2
    }
}
