package com.zomato.android.locationkit.fetcher

/**
 * Marks a receiver of the location fetcher's results; OrderFlowHandler builds on it.
 */
interface LocationFetcherListener
