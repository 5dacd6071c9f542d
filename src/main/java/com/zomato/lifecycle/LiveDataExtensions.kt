package com.zomato.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/**
 * A LiveData that follows this one, each value passed through [transform].
 */
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> =
    Transformations.map(this) { transform(it) }
