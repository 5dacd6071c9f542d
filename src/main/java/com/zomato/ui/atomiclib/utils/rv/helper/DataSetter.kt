package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * A view that is given its data model and keeps it.
 */
interface DataSetter<T> {
    fun setData(data: T?)
}
