package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * A snippet view that binds its data model.
 */
interface DataBinder<T> {
    fun setData(data: T?)
}
