package com.library.zomato.jumbo2.tables

/**
 * One row of the generic events table: an event name and two values.
 */
class GenericEventTable private constructor(
    private val eventName: String?,
    private val value1: String?,
    private val value2: String?
) : JumboTable {

    override val tableName: String get() = TABLE_NAME

    class Builder {
        var eventName: String? = null
        var value1: String? = null
        var value2: String? = null

        fun build(): GenericEventTable = GenericEventTable(eventName, value1, value2)
    }

    companion object {
        const val TABLE_NAME = "generic_event_table"

        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
