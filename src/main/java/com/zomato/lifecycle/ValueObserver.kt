package com.zomato.lifecycle

import androidx.lifecycle.Observer

/**
 * An observer of a LiveData whose value type each implementation casts for itself.
 */
interface ValueObserver : Observer<Any?>
