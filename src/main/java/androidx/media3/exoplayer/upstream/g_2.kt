package androidx.media3.exoplayer.upstream

/**
 * An app class under a short name in Media3's package (Media3's sliding percentile keeps its
 * samples private): the samples of a sliding percentile.
 */
class g_2 {

    /**
     * One sample; samples are ordered by their value [c].
     */
    class a_2(val c: Float)
}
