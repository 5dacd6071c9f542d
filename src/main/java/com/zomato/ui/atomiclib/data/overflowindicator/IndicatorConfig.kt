package com.zomato.ui.atomiclib.data.overflowindicator

/**
 * How a pager's indicator draws: its type, and how long each page stays before auto-scroll moves
 * on (per page from [autoScrollDurationList], else [autoScrollDuration]).
 */
data class IndicatorConfig(
    val indicatorType: Int,
    val autoScrollDuration: Long,
    val autoScrollDurationList: List<Long>?
)
