package com.zomato.ui.atomiclib.utils.rv

import androidx.databinding.BaseObservable

/**
 * An observable view model for one list row: the adapter hands it the row's item through setItem,
 * and bound views re-read it when it calls notifyChange.
 */
abstract class ItemViewModel<T> : BaseObservable() {
    abstract fun setItem(item: T)
}
