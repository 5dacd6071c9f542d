package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.Jumbo

/**
 * One row of the events table: an event and its JSON payload.
 */
class EventsTable private constructor(private val event: String?, private val payload: String?) : JumboTable {

    override val tableName: String get() = TABLE_NAME

    class Builder {
        var event: String? = null
        var payload: String? = null

        fun track() {
            Jumbo.sendEvent(EventsTable(event, payload))
        }
    }

    companion object {
        const val TABLE_NAME = "events_table"
    }
}
