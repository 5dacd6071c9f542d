package com.library.zomato.jumbo2.tables

/**
 * One row of Jumbo's keyed events table: string values, each under its numeric key.
 */
class JumboEventTable private constructor(private val strings: Map<Int, String>) : JumboTable {

    override val tableName: String get() = TABLE_NAME

    class JumboEventBuilder {
        private val strings = LinkedHashMap<Int, String>()

        fun setString(key: Int, value: String): JumboEventBuilder = apply { strings[key] = value }

        fun build(): JumboEventTable = JumboEventTable(LinkedHashMap(strings))
    }

    companion object {
        const val TABLE_NAME = "jumbo_event_table"
    }
}
