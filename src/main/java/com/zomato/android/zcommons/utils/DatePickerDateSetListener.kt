package com.zomato.android.zcommons.utils

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import com.zomato.commons.helpers.BasePreferencesManager
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Moves [calendar] to the picked day and keeps it, in [format], under the click's interaction id.
 */
class DatePickerDateSetListener(
    private val calendar: Calendar,
    context: Context,
    private val format: SimpleDateFormat,
    private val interactionId: String?,
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(year, month, dayOfMonth)
        interactionId ?: return
        BasePreferencesManager.putString(interactionId, format.format(calendar.time))
    }
}
