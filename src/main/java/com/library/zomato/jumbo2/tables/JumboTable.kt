package com.library.zomato.jumbo2.tables

/**
 * A built row of one of Jumbo's tables, recorded under [tableName].
 */
interface JumboTable {
    val tableName: String
}
