/*
 * Exposes a writable search query and a way to clear it.
 */
package com.zomato.library.locations.address.v2.viewmodels

import androidx.lifecycle.MutableLiveData

interface SearchQueryHandler {
    val searchQuery: MutableLiveData<String?>
    fun clearSearch()
}
