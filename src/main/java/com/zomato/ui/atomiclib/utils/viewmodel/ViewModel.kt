package com.zomato.ui.atomiclib.utils.viewmodel

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

/**
 * A view model that layouts can bind to: an androidx ViewModel that also tells data-binding
 * observers when one of its properties changed.
 */
abstract class ViewModel : androidx.lifecycle.ViewModel(), Observable {

    @Transient
    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Tells observers that every property changed.
     */
    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * Tells observers that the property with binding id [fieldId] changed.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
