/*
 * Stores review drafts in SQLite, keyed by restaurant id and user id together, and reads one back
 * as a Draft. SQLiteOpenHelper runs onCreate when the file is first opened and onUpgrade when
 * DB_VERSION is above the stored version. getDraft goes through readableDatabase, which triggers
 * that setup on first use.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zomato.library.mediakit.model.Draft

/**
 * The review drafts table, one draft per restaurant and user.
 */
class DraftDBWrapper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // The composite primary key allows at most one row per restaurant and user pair.
        db.execSQL(
            "CREATE TABLE $TABLE ($COL_RES_ID INTEGER, $COL_USER_ID INTEGER, $COL_RES_NAME TEXT, " +
                "$COL_REVIEW_TEXT TEXT, $COL_RATING REAL, $COL_TIMESTAMP INTEGER, " +
                "PRIMARY KEY ($COL_RES_ID, $COL_USER_ID))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version bump drops every stored draft before the table is rebuilt empty.
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    /**
     * The user's draft for the restaurant, or null when there is none.
     */
    fun getDraft(resId: Int, userId: Int, resName: String): Draft? {
        // use closes the cursor on every exit, including the early null return when no row
        // matches.
        readableDatabase.query(
            TABLE, null, "$COL_RES_ID = ? AND $COL_USER_ID = ?", arrayOf(resId.toString(), userId.toString()),
            null, null, null
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            // A NULL stored res_name falls back to the caller's resName; getColumnIndexOrThrow
            // throws if a column is absent from the table.
            return Draft(
                resId = resId,
                userId = userId,
                resName = cursor.getString(cursor.getColumnIndexOrThrow(COL_RES_NAME)) ?: resName,
                reviewText = cursor.getString(cursor.getColumnIndexOrThrow(COL_REVIEW_TEXT)),
                rating = cursor.getDouble(cursor.getColumnIndexOrThrow(COL_RATING)),
                timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(COL_TIMESTAMP))
            )
        }
    }

    private companion object {
        const val DB_NAME = "review_drafts.db"
        const val DB_VERSION = 1
        const val TABLE = "drafts"
        const val COL_RES_ID = "res_id"
        const val COL_USER_ID = "user_id"
        const val COL_RES_NAME = "res_name"
        const val COL_REVIEW_TEXT = "review_text"
        const val COL_RATING = "rating"
        const val COL_TIMESTAMP = "timestamp"
    }
}
