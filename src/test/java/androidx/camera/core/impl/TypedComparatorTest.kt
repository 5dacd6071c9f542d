/*
 * Pins what TypedComparator is expected to do for three kinds: 8 orders files, 12 orders order
 * items, and 3 compares lists.
 */
package androidx.camera.core.impl

import com.library.zomato.ordering.data.OrderItem
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypedComparatorTest {

    @Test
    fun filesSortNewestFirstAndAMissingFileLast() {
        val dir = Files.createTempDirectory("cache").toFile()
        val old = File(dir, "old").apply { writeText("a"); setLastModified(1_000_000L) }
        val new = File(dir, "new").apply { writeText("b"); setLastModified(9_000_000L) }
        // gone is never written, so File.lastModified reports 0 for it; the test expects it after
        // both existing files.
        val gone = File(dir, "gone")

        val sorted = listOf(old, gone, new).sortedWith(TypedComparator(8))

        assertEquals(listOf(new, old, gone), sorted)
    }

    @Test
    fun anyOtherKindPutsTheDearestOrderItemFirst() {
        // Prices 450, 120 and 80 give the expected ids b, a, c, highest price first.
        val items = listOf(OrderItem(120.0, "a", 1), OrderItem(450.0, "b", 1), OrderItem(80.0, "c", 2))

        val sorted = items.sortedWith(TypedComparator(12))

        assertEquals(listOf("b", "a", "c"), sorted.map { it.item_id })
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun anEmptyTrackListCannotBeCompared() {
        // An empty list on the left side is expected to throw instead of comparing as smaller.
        TypedComparator(3).compare(emptyList<Int>(), listOf(1))
    }
}
