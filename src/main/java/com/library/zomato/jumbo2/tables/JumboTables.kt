package com.library.zomato.jumbo2.tables

/**
 * One row of Jumbo's generic table: an event name and its JSON payload.
 */
class JumboTables private constructor(val eventName: String?, val payload: String?) : JumboTable {

    override val tableName: String get() = TABLE_NAME

    class Builder {
        var eventName: String? = null
        var payload: String? = null

        fun build(): JumboTables = JumboTables(eventName, payload)
    }

    companion object {
        const val TABLE_NAME = "jumbo_tables"

        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
