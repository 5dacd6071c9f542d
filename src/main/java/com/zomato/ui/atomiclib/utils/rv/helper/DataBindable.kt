package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * A view that shows one data model.
 */
interface DataBindable<T> {
    fun setData(data: T?)
}
