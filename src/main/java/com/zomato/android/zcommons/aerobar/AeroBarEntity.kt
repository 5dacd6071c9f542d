package com.zomato.android.zcommons.aerobar

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored aerobar: the fields of AeroBarData and when it was last updated.
 */
@Entity(tableName = "aerobar")
data class AeroBarEntity(
    @PrimaryKey
    @ColumnInfo(name = "aerobar_id")
    val aerobarId: String,
    @ColumnInfo(name = "type")
    val type: String?,
    @ColumnInfo(name = "is_complete_aerobar_tappable")
    val isCompleteAeroBarTappable: Boolean,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long
)
