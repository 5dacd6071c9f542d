/*
 * Packs twenty unrelated orderings into one Comparator, and `comparatorId` picks which one runs on
 * every `compare` call. Ids 0 to 19 each cast both arguments to one type and compare them. Any
 * other id falls back to the same ordering as id 1. The only state is the immutable
 * `comparatorId`, so an instance keeps one ordering for its whole life. The casts are unchecked,
 * so arguments of the wrong type for the id throw ClassCastException when `compare` runs, not when
 * the comparator is built.
 */
package androidx.camera.camera2.internal

import android.util.Size
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.text.cea.Cea708Decoder
import androidx.media3.ui.SpannedToHtmlConverter
import com.facebook.internal.instrument.InstrumentData
import com.google.common.collect.ComparisonChain
import java.io.File
import java.util.Comparator

/** Comparator whose ordering is selected by [comparatorId]. */
class o0(val comparatorId: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(lhs: Any?, rhs: Any?): Int {
        // Each branch returns a negative, zero or positive Int in the usual Comparator sense, and
        // that value is the result of `compare`.
        return when (comparatorId) {
            0 -> {
                val leftWrapper = lhs as Size

                val size1 = leftWrapper
                val size2 = rhs as Size
                // Areas are multiplied as Long so large sizes cannot overflow Int. For example,
                // 1920x1080 (2,073,600) against 1280x720 (921,600) gives signum(1,152,000) = 1, so
                // the smaller area sorts first.
                java.lang.Long.signum(
                    size1.width.toLong() * size1.height - size2.width.toLong() * size2.height
                )
            }
            1 -> {
                val left = lhs as androidx.media3.datasource.cache.e_2
                val right = rhs as androidx.media3.datasource.cache.e_2
                // The difference is only tested for zero. The order itself comes from `<`, so an
                // overflowing subtraction cannot flip the sign.
                val difference = left.f - right.f

                // Sorts ascending by `f`, and equal `f` values fall back to the type's own
                // `compareTo`.
                if (difference == 0L) left.compareTo(right) else if (left.f < right.f) -1 else 1
            }
            2 -> {
                val left = lhs as androidx.media3.exoplayer.offline.d_2
                val right = rhs as androidx.media3.exoplayer.offline.d_2
                val unused = androidx.media3.common.util.w.a
                // Sorts ascending by `c`, using explicit comparisons instead of subtraction.
                if (left.c < right.c) {
                    -1
                } else if (left.c == right.c) 0 else 1
            }
            3 -> {
                val left: Int = lhs as Int
                val right: Int = rhs as Int
                // -1 sorts before every other value
                if (left == -1) {
                    if (right == -1) 0 else -1
                } else if (right == -1) 1 else left - right
            }
            4 -> {
                val left: List<DefaultTrackSelector.a_2> = lhs as List<DefaultTrackSelector.a_2>
                val right: List<DefaultTrackSelector.a_2> = rhs as List<DefaultTrackSelector.a_2>

                // Each list is ranked by its largest element. `Collections.max` throws
                // NoSuchElementException on an empty list, so both lists must be non-empty.
                val maxLeft: DefaultTrackSelector.a_2 = java.util.Collections.max(left)
                val maxRight: DefaultTrackSelector.a_2 = java.util.Collections.max(right)

                maxLeft.compareTo(maxRight)
            }
            5 -> {
                val left = lhs as DefaultTrackSelector.g_2
                val right = rhs as DefaultTrackSelector.g_2

                // Both comparators are chosen from flags on `left` only, so swapping the arguments
                // can change which comparators apply.
                val preferWithinBitrateComparator: Comparator<Int>
                preferWithinBitrateComparator =
                    if (left.e && left.h) DefaultTrackSelector.k else DefaultTrackSelector.k.reverse()
                val formatPreferenceComparator: Comparator<Int> =
                    if (left.f.w_2) DefaultTrackSelector.k.reverse() else DefaultTrackSelector.l

                // ComparisonChain stops at the first non-zero step: first `i` under the format
                // comparator, then `j`, then `i` again under the other comparator.
                ComparisonChain.start().compare(left.i, right.i, formatPreferenceComparator).compare(
                    left.j,
                    right.j,
                    preferWithinBitrateComparator
                ).compare(left.i, right.i, preferWithinBitrateComparator).result()
            }
            6 -> {
                val left: androidx.media3.exoplayer.upstream.g_2.a_2 = lhs as androidx.media3.exoplayer.upstream.g_2.a_2
                val right: androidx.media3.exoplayer.upstream.g_2.a_2 = rhs as androidx.media3.exoplayer.upstream.g_2.a_2
                // Sorts ascending by `a` through subtraction.
                left.a - right.a
            }
            7 -> {
                val left: Cea708Decoder.a_2 = lhs as Cea708Decoder.a_2
                val right: Cea708Decoder.a_2 = rhs as Cea708Decoder.a_2
                // The arguments are swapped, so entries sort descending by `b`.
                Integer.compare(right.b, left.b)
            }
            8 -> {
                val left: androidx.media3.extractor.text.webvtt.b_2 = lhs as androidx.media3.extractor.text.webvtt.b_2
                val right: androidx.media3.extractor.text.webvtt.b_2 = rhs as androidx.media3.extractor.text.webvtt.b_2
                // Sorts ascending by the Long `b`.
                java.lang.Long.compare(left.b, right.b)
            }
            9 -> {
                val left: SpannedToHtmlConverter.b_2 = lhs as SpannedToHtmlConverter.b_2
                val right: SpannedToHtmlConverter.b_2 = rhs as SpannedToHtmlConverter.b_2

                var result: Int
                // Sorts descending by `a`, then descending by `c`, then descending by `d`, because
                // each step compares `right` to `left`.
                result = java.lang.Integer.compare(right.a, left.a)
                if (result == 0) {
                    result = right.c.compareTo(left.c)
                    if (result == 0) {
                        result = right.d.compareTo(left.d)
                    }
                }
                result
            }
            10 -> {
                val left = lhs as InstrumentData?
                val right = rhs as InstrumentData?

                if (com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.internal.instrument.anrreport.c_2::class.java)) 0 else try {
                    val other = right!!
                    // A null `g` on `left` gives -1 even when `right.g` is also null. A null `g`
                    // on `right` alone gives 1. Otherwise `g` sorts descending.
                    left!!.g?.let {
                        other.g?.compareTo(it) ?: 1
                    } ?: -1
                } catch (th: Throwable) {
                    // Any Throwable, including the NullPointerException from `!!` on a null
                    // argument, is passed to `a_2.a` and the pair is reported as equal.
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.internal.instrument.anrreport.c_2::class.java, th)
                    0
                }
            }
            11 -> {
                val left: com.google.android.exoplayer2.source.dash.manifest.b_2 = lhs as com.google.android.exoplayer2.source.dash.manifest.b_2
                val right: com.google.android.exoplayer2.source.dash.manifest.b_2 = rhs as com.google.android.exoplayer2.source.dash.manifest.b_2
                val compare = java.lang.Integer.compare(left.c, right.c)
                // Sorts ascending by `c`, with ties broken ascending by `b`.
                if (compare == 0) left.b.compareTo(right.b) else compare
            }
            12 -> {
                val left: com.google.android.exoplayer2.text.cea.Cea708Decoder.a_2 = lhs as com.google.android.exoplayer2.text.cea.Cea708Decoder.a_2
                val right: com.google.android.exoplayer2.text.cea.Cea708Decoder.a_2 = rhs as com.google.android.exoplayer2.text.cea.Cea708Decoder.a_2
                // Same descending-by-`b` order as id 7, applied to this type.
                Integer.compare(right.b, left.b)
            }
            13 -> {
                val left: com.google.android.exoplayer2.text.webvtt.b_2 = lhs as com.google.android.exoplayer2.text.webvtt.b_2
                val right: com.google.android.exoplayer2.text.webvtt.b_2 = rhs as com.google.android.exoplayer2.text.webvtt.b_2
                // Same ascending-by-`b` order as id 8, applied to this type.
                java.lang.Long.compare(left.b, right.b)
            }
            14 -> {
                val left = lhs as Int?
                val right = rhs as Int?
                val unusedFlags = com.google.android.exoplayer2.trackselection.DefaultTrackSelector.e
                0
            }
            15 -> {
                val left: com.google.android.exoplayer2.ui.SpannedToHtmlConverter.b_2 = lhs as com.google.android.exoplayer2.ui.SpannedToHtmlConverter.b_2
                val right: com.google.android.exoplayer2.ui.SpannedToHtmlConverter.b_2 = rhs as com.google.android.exoplayer2.ui.SpannedToHtmlConverter.b_2

                var result: Int
                // Same three-key descending order as id 9: `a`, then `c`, then `d`.
                result = java.lang.Integer.compare(right.a, left.a)
                if (result == 0) {
                    result = right.c.compareTo(left.c)
                    if (result == 0) {
                        result = right.d.compareTo(left.d)
                    }
                }
                result
            }
            16 -> {
                val left = lhs as com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute
                val right = rhs as com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute
                // Sorts ascending by the value of `a()`.
                left.a().compareTo(right.a())
            }
            17 -> {
                val left: File = lhs as File
                val right: File = rhs as File
                // File names sort in descending lexicographic order, since `right` is compared to
                // `left`.
                right.getName().compareTo(left.getName())
            }
            18 -> {
                val left: File = lhs as File
                val right: File = rhs as File
                // Only the first `a_2.f` characters of each name are compared. A name shorter than
                // that throws StringIndexOutOfBoundsException.
                left.getName().substring(0, com.google.firebase.crashlytics.internal.persistence.a_2.f).compareTo(
                        right.getName().substring(0, com.google.firebase.crashlytics.internal.persistence.a_2.f)
                    )
            }
            19 -> {
                val left = lhs as com.google.firebase.firestore.model.f_2
                val right = rhs as com.google.firebase.firestore.model.f_2
                // Delegates entirely to the natural ordering of `f_2`.
                left.compareTo(right)
            }
            else -> {
                // Unknown ids reuse the id 1 ordering: ascending `f`, then the type's own
                // `compareTo`.
                val left: androidx.media3.datasource.cache.e_2 = lhs as androidx.media3.datasource.cache.e_2
                val right: androidx.media3.datasource.cache.e_2 = rhs as androidx.media3.datasource.cache.e_2
                val difference = left.f - right.f

                if (difference == 0L) left.compareTo(right) else if (left.f < right.f) -1 else 1
            }
        }
    }
}
