package com.zomato.ui.android.mvvm.data

/**
 * Marks list data that a row binds through its own view model; the row's binding keeps it as its
 * data variable.
 */
interface ViewModelHolder
