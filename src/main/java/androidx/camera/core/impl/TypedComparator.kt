/*
 * Implements one Comparator whose ordering is picked by the kind given at construction: each
 * compare call switches on kind, casts both arguments to the type that branch expects, and
 * compares a field, a helper result or the objects' own compareTo. Kinds 0 to 11 have their own
 * branches, and every other value, negatives included, falls through to the OrderItem branch.
 * Passing arguments of another type throws ClassCastException from the cast, so the kind must
 * match the elements being sorted.
 */
package androidx.camera.core.impl

import androidx.compose.runtime.B
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.g_2
import com.google.android.exoplayer2.Format
import com.google.common.collect.Ordering
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.util.Util
import com.library.zomato.ordering.data.OrderItem
import java.io.File
import java.util.Comparator

// Which comparison is applied is chosen by kind.
class TypedComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0 -> {
                val vo1 = o1 as Config.Option<*>
                val vo2 = o2 as Config.Option<*>
                return vo1.id.compareTo(vo2.id)
            }
            1 -> {
                val first = o1 as B
                val second = o2 as B
                return first.b.compareTo(second.b)
            }
            2 -> {
                // No ordering: every pair compares as equal.
                val a = o1 as Int?
                val b = o2 as Int?
                val noOrder: Ordering<in Int> = Ordering.allEqual()
                return 0
            }
            3 -> {
                // Only the first element of each list is compared, so an empty list throws
                // IndexOutOfBoundsException and the remaining elements never affect the order.
                val l1 = o1 as List<*>
                val l2 = o2 as List<*>
                @Suppress("UNCHECKED_CAST")
                val a = l1[0] as Comparable<Any?>
                val b = l2[0] as Any?
                return a.compareTo(b)
            }
            4 -> {
                val z1 = o1 as g_2.a_2
                val z2 = o2 as g_2.a_2
                return z1.c.compareTo(z2.c)
            }
            5 -> {
                // Entries without a timestamp come first, the rest newest first.
                val first = o1 as ErrorReportData
                val second = o2 as ErrorReportData
                return first.compareTo(second)
            }
            6 -> {
                val first = o1 as Format
                val second = o2 as Format
                // Second minus first sorts by bitrate in descending order.
                return second.bitrate - first.bitrate
            }
            7 -> {
                val first = o1 as com.google.android.exoplayer2.upstream.p.a_2
                val second = o2 as com.google.android.exoplayer2.upstream.p.a_2
                return first.a - second.a
            }
            8 -> {
                val file = o1 as File
                val file2 = o2 as File
                // Arguments are swapped so the newest file sorts first: lastModified 100 for o1
                // and 200 for o2 gives 200.compareTo(100), a positive result, which places o1
                // after o2.
                return file2.lastModified().compareTo(file.lastModified())
            }
            9 -> {
                val first = o1 as com.google.firebase.firestore.local.a_2
                val second = o2 as com.google.firebase.firestore.local.a_2
                val comparison = first.a.compareTo(second.a)
                // Field a decides the order, and b is consulted through Util.b only when the a
                // values are equal.
                return if (comparison == 0) Util.b(first.b, second.b) else comparison
            }
            10 -> {
                val document = o1 as MutableDocument
                val document2 = o2 as MutableDocument
                return FieldIndex.IndexOffset.b(document).compareTo(FieldIndex.IndexOffset.b(document2))
            }
            // Compares the string forms lexicographically, and a null argument throws
            // NullPointerException from the !! operator.
            11 -> return o1!!.toString().compareTo(o2!!.toString())
            else -> {
                // Operands are swapped, so the item with the highest unit_cost sorts first.
                return (o2 as OrderItem).unit_cost.compareTo((o1 as OrderItem).unit_cost)
            }
        }
    }
}
