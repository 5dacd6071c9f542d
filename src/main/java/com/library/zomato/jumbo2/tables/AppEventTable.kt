package com.library.zomato.jumbo2.tables

/**
 * One row of the app's events table: an event name and its value.
 */
class AppEventTable private constructor(val eventName: String?, val eventValue: String?) : JumboTable {

    override val tableName: String get() = TABLE_NAME

    class Builder {
        var eventName: String? = null
        var eventValue: String? = null

        fun build(): AppEventTable = AppEventTable(eventName, eventValue)
    }

    companion object {
        const val TABLE_NAME = "app_event_table"
    }
}
