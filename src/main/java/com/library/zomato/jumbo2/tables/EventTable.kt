package com.library.zomato.jumbo2.tables

/**
 * One row of the events table: an event name and its first value.
 */
class EventTable private constructor(val eventName: String?, val value1: String?) : JumboTable {

    override val tableName: String get() = TABLE_NAME

    class Builder {
        var eventName: String? = null
        var value1: String? = null

        fun build(): EventTable = EventTable(eventName, value1)
    }

    companion object {
        const val TABLE_NAME = "event_table"

        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
