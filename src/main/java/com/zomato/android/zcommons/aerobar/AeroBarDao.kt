/*
 * Room data access for the aerobar table: it lists rows newest first by updated_at, upserts rows
 * and deletes rows by aerobar_id.
 */
package com.zomato.android.zcommons.aerobar

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AeroBarDao {

    @Query("SELECT * FROM aerobar ORDER BY updated_at DESC")
    fun getAll(): List<AeroBarEntity>

    /**
     * With REPLACE, inserting an aerobar_id that already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(aeroBar: AeroBarEntity)

    @Query("DELETE FROM aerobar WHERE aerobar_id = :aerobarId")
    fun delete(aerobarId: String)
}
