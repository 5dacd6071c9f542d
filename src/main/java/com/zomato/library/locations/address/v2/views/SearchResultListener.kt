package com.zomato.library.locations.address.v2.views

/**
 * Listens to the results of an address search.
 */
interface SearchResultListener {
    /**
     * Implemented by the screen that receives the chosen search result.
     */
    interface SearchResultCallback
}
