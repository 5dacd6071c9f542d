package com.zomato.android.zcommons.aerobar

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The aerobar's Room database ("aerobar_db"): the bars shown above the bottom tabs.
 */
@Database(entities = [AeroBarEntity::class], version = 1, exportSchema = false)
abstract class AeroBarDB : RoomDatabase() {

    abstract fun aeroBarDao(): AeroBarDao

    companion object {
        /**
         * The one database of the process, built by the app under this companion's lock.
         */
        @Volatile
        @JvmStatic
        var instance: AeroBarDB? = null
    }
}
