package com.library.zomato.jumbo2.tables

/**
 * One row of the app events table: an event name and up to four values.
 */
class AppEvent private constructor(
    private val eventName: String?,
    private val firstValue: String?,
    private val secondValue: String?,
    private val thirdValue: String?,
    private val fourthValue: String?
) : JumboTable {

    override val tableName: String get() = TABLE_NAME

    class Builder {
        var eventName: String? = null
        var firstValue: String? = null
        var secondValue: String? = null
        var thirdValue: String? = null
        var fourthValue: String? = null

        fun build(): AppEvent = AppEvent(eventName, firstValue, secondValue, thirdValue, fourthValue)
    }

    companion object {
        const val TABLE_NAME = "app_event"
    }
}
