package com.application.zomato.red.screens.search.recyclerview.viewmodel

import androidx.databinding.BaseObservable
import com.application.zomato.nitro.home.timer.CountDownTimerView
import com.application.zomato.red.screens.search.recyclerview.data.SearchItemData

/**
 * What a search row's binding shows: the row's [data] and its countdown.
 */
class SearchItemViewModel(@JvmField val data: SearchItemData) : BaseObservable() {

    /**
     * The row's countdown, or null when its item has no end time.
     */
    fun getTimerData(): CountDownTimerView.TimerData? =
        data.item.timerEndTime?.let { CountDownTimerView.TimerData(it) }
}
