package com.zomato.library.mediakit.model

import java.io.Serializable

/**
 * A review that the user started and has not posted.
 */
data class Draft(
    val resId: Int,
    val userId: Int,
    val resName: String,
    val reviewText: String?,
    val rating: Double,
    val timestamp: Long
) : Serializable
