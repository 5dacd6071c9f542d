package com.zomato.dining.maps.view

import androidx.lifecycle.Observer

/**
 * Hands each value to [function]; [kind] names the stream that it observes.
 */
class MapsFunctionObserver<T>(private val function: (T) -> Unit, val kind: Int) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }
}
