package com.google.android.datatransport.runtime.scheduling.persistence

/**
 * Stand-in for the transport runtime's SQLite event store; only its function type is used.
 */
interface h_2 {

    /**
     * A step run on a query's result, such as a cursor.
     */
    interface a_2 {
        fun apply_2(o1: Any?): Any?
    }
}
