package com.zomato.android.zcommons.aerobar

/**
 * The aerobar database that the aerobar reads and writes, set at app start.
 */
object AeroBarDbHolder {

    @JvmStatic
    var aeroBarDB: AeroBarDB? = null
}
