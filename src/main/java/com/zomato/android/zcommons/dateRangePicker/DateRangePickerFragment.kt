/*
 * newInstance stores the dates and the range flag in the arguments; onCreateDialog copies them
 * into the DateRangeViewModel, seeds both pickers from it, and each picker's change callback
 * writes its new day back there. onAttach looks up the Listener before the dialog is built.
 */
package com.zomato.android.zcommons.dateRangePicker

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

/**
 * Picks a start day and, for a range, an end day, and hands them to the host's [Listener] when
 * done. It opens on the dates it is given.
 */
class DateRangePickerFragment : DialogFragment() {

    interface Listener {
        fun onDateRangeSelected(startDate: Date?, endDate: Date?)
    }

    /**
     * What the picker holds between the pickers' changes and the done tap.
     */
    class DateRangeViewModel {
        /**
         * Weak so the dialog does not keep its host alive; get() yields null when no host is a
         * Listener.
         */
        var listenerReference: WeakReference<Listener> = WeakReference(null)
        var startDate: Date? = null
        var endDate: Date? = null
    }

    val viewModel = DateRangeViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that is not a Listener gives null; the context is tried only when
        // there is no parent fragment.
        viewModel.listenerReference = WeakReference((parentFragment ?: context) as? Listener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dates = arguments?.getSerializable(ARG_DATES) as? ArrayList<*>
        // Missing arguments count as a range, but arguments without the key read false, since
        // Bundle.getBoolean defaults to false.
        val isRange = arguments?.getBoolean(ARG_IS_RANGE) ?: true
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_date_range_picker, null)
        viewModel.startDate = dates?.getOrNull(0) as? Date
        // With isRange false a second date is dropped, so newInstance([a, b], false) leaves
        // endDate null and hides the end picker.
        viewModel.endDate = (dates?.getOrNull(1) as? Date).takeIf { isRange }
        bindPicker(view.requireViewById<DatePicker>(R.id.date_range_start), viewModel.startDate) { viewModel.startDate = it }
        val endPicker = view.requireViewById<DatePicker>(R.id.date_range_end)
        endPicker.visibility = if (isRange) View.VISIBLE else View.GONE
        // The end picker opens on the end date, else the start date, else today; endDate stays
        // null until the user moves that picker.
        bindPicker(endPicker, viewModel.endDate ?: viewModel.startDate) { viewModel.endDate = it }
        return AlertDialog.Builder(requireContext())
            .setView(view)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .apply {
                // getButton is only usable once the dialog is shown; replacing the button's
                // listener also stops OK from dismissing the dialog by itself.
                setOnShowListener { getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(CartClickDispatcher(this@DateRangePickerFragment, 25)) }
            }
    }

    private fun bindPicker(picker: DatePicker, date: Date?, onPicked: (Date) -> Unit) {
        val calendar = Calendar.getInstance().apply { date?.let { time = it } }
        // Month is zero-based in both DatePicker and Calendar; clear() zeroes the time fields, so
        // a picked day comes out as local midnight.
        picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)) { _, y, m, d ->
            onPicked(Calendar.getInstance().apply { clear(); set(y, m, d) }.time)
        }
    }

    companion object {
        private const val ARG_DATES = "dates"
        private const val ARG_IS_RANGE = "is_range"

        @JvmStatic
        fun newInstance(dates: ArrayList<Date>, isRange: Boolean) = DateRangePickerFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_DATES, dates)
                putBoolean(ARG_IS_RANGE, isRange)
            }
        }
    }
}
