/*
 * Runnable that makes sure one shared aerobar Room database exists, publishes it to
 * AeroBarDbHolder, then stores cropper dependencies built from the app.
 */
package com.application.zomato.app

import androidx.room.Room

import com.application.zomato.photocake.cropper.CropperDependencies
import com.zomato.android.zcommons.aerobar.AeroBarDB
import com.zomato.android.zcommons.aerobar.AeroBarDbHolder

import java.util.Objects

class AeroBarInitializer(private val app: ZomatoApp) : Runnable {
    override fun run() {
        // Creates the aerobar database on first use
        var db = AeroBarDB.instance
        if (db == null) {
            // Double-checked locking: the second read under the lock stops two threads that both
            // saw null from each building a database.
            synchronized(AeroBarDB.Companion) {
                db = AeroBarDB.instance
                if (db == null) {
                    val builder = Room.databaseBuilder(app, AeroBarDB::class.java, "aerobar_db")
                    // Room drops and recreates the tables when no migration matches a schema
                    // change, so stored rows can be lost.
                    builder.fallbackToDestructiveMigration()
                    val database = builder.build()
                    AeroBarDB.instance = database
                    db = database
                }
            }
        }
        AeroBarDbHolder.aeroBarDB = db
        val dependencies = CropperDependencies(
            Objects.requireNonNull(app),
            10000L)
        io.perfmark.c_2.c = dependencies
    }
}
