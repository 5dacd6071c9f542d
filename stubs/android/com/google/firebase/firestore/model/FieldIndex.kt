// Stand-in for the Firestore client SDK, which is not served: an index's offset, the point up to
// which documents were indexed, with only the members that the app calls.
package com.google.firebase.firestore.model

class FieldIndex {

    /** Ordered by read time, then document path, then batch id. */
    class IndexOffset(val readTime: Long, val documentKey: String, val largestBatchId: Int) :
        Comparable<IndexOffset> {

        override fun compareTo(other: IndexOffset): Int =
            compareValuesBy(this, other, { it.readTime }, { it.documentKey }, { it.largestBatchId })

        companion object {
            /** The offset right at [document], before any batch. */
            @JvmStatic
            fun b(document: MutableDocument): IndexOffset = IndexOffset(document.readTime, document.key, -1)
        }
    }
}
