package com.zomato.android.zcommons.baseClasses

import android.content.Intent

/**
 * A result that a started screen handed back.
 */
data class BaseClassActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
