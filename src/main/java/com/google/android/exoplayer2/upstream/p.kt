package com.google.android.exoplayer2.upstream

/**
 * An app class under a short name in ExoPlayer's package (ExoPlayer's sliding percentile keeps its
 * samples private): the samples of a sliding percentile.
 */
class p {

    /**
     * One sample; samples are ordered by their index [a], the order they were added in.
     */
    class a_2(val a: Int)
}
