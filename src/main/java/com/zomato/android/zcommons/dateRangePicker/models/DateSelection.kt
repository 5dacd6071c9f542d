package com.zomato.android.zcommons.dateRangePicker.models

import java.util.Date

/**
 * A picked range; a single day has no end date.
 */
data class DateSelection(val startDate: Date, val endDate: Date? = null)
